/*
 * Tests TestServer directly through its HTTP calls, with no app code involved. It covers the
 * routes against the app's declared API paths, the issue, expiry, refresh and logout of tokens,
 * paging past the end, and duplicate trip uploads. Each test starts from ServerRule's server and
 * logs in with its own phone number.
 */
package com.solmeza.wzagriculture.testing

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** The replacement server's own rules that the app's jobs rest on (plain JUnit, no app code). */
class ServerRulesTest {
    @get:Rule val server = ServerRule()

    private val w = "/wz/assistant/api/"

    private fun json(text: String) = JsonParser.parseString(text)

    /**
     * Calls a path without a body as the holder of token and returns its data array.
     */
    private fun list(path: String, token: String) = TestServer.call(path, token = token)["data"].asJsonArray

    @Test
    fun everyPathTheAppDeclaresIsServed() {
        val files = listOf("com/solmeza/wzagriculture/base/ApiService.kt", "app/config/ApiService.kt")
            .map { File("src/main/java/$it") }.filter { it.isFile }
        val paths = files.flatMap { f ->
            Regex("""@(?:GET|POST|DELETE|PUT)\("([^"]+)"\)""").findAll(f.readText()).map { it.groupValues[1] }.toList()
        }
        assertTrue(paths.size > 60)
        val unserved = paths.filter {
            // Placeholders such as {id} become 0, and the path gets exactly one leading slash.
            // Only errorCode 404 counts as unserved, so a 401 or any other failure still counts as
            // served.
            TestServer.call("/" + it.removePrefix("/").replace(Regex("\\{\\w+}"), "0"))["errorCode"].asString == "404"
        }
        assertEquals(emptyList<String>(), unserved)
    }

    @Test
    fun aTokenComesFromTheSmsCodeAndAnExpiredOneIsRefreshedWithTheSecret() {
        val phone = "13900000001"
        // Without a token the server answers 401.
        assertEquals("401", TestServer.call(w + "user/getCurUserInfo")["errorCode"].asString)
        TestServer.call(w + "user/sendMassage", json("""{"phone":"$phone"}"""))
        // A wrong verifyCode gives the FAILED result, not an exception.
        val wrong = TestServer.call(w + "user/login", json("""{"phone":"$phone","verifyCode":"x"}"""))
        assertEquals("FAILED", wrong["result"].asString)
        val code = TestServer.smsCode(phone)
        val login = TestServer.call(w + "user/login", json("""{"phone":"$phone","verifyCode":"$code"}""")).getAsJsonObject("data")
        val token = login["token"].asString
        assertEquals(phone, TestServer.call(w + "user/getCurUserInfo", token = token)["data"].asJsonObject["username"].asString)

        TestServer.admin("expireTokens", json("""{"phone":"$phone"}"""))
        // After expireTokens the old token gets 000029 rather than 401.
        assertEquals("000029", TestServer.call(w + "user/getCurUserInfo", token = token)["errorCode"].asString)
        val bad = TestServer.call(w + "user/refreshToken", json("""{"secret":"nope"}"""))
        // An unknown secret is refused with 000145.
        assertEquals("000145", bad["errorCode"].asString)
        val secret = login["secret"].asString
        val fresh = TestServer.call(w + "user/refreshToken", json("""{"secret":"$secret"}""")).getAsJsonObject("data")["token"].asString
        // The secret returned at login yields a fresh token that works.
        assertEquals("SUCCEED", TestServer.call(w + "user/getCurUserInfo", token = fresh)["result"].asString)

        TestServer.call(w + "user/logout", json("{}"), fresh)
        // After logout the fresh token is refused with 401 again.
        assertEquals("401", TestServer.call(w + "user/getCurUserInfo", token = fresh)["errorCode"].asString)
    }

    @Test
    fun pagingPastTheEndGivesAnEmptyList() {
        val token = TestServer.login("13900000002")["token"].asString
        TestServer.call(w + "team/add", json("""{"name":"A","nickname":"me","warnTimeList":[]}"""), token)
        // With one team and a limit of 10, page 1 holds that team and page 2 is empty.
        assertEquals(1, list(w + "team/getMyTeam?userId=&page=1&limit=10", token).size())
        assertEquals(JsonArray(), list(w + "team/getMyTeam?userId=&page=2&limit=10", token))
        // The message list follows the same rule.
        assertEquals(JsonArray(), list(w + "msg/listPage?msgType=1&otherId=&page=2&limit=10", token))
    }

    @Test
    fun tripPointsSentAgainAreStoredOnceAndMakeOneTrip() {
        val token = TestServer.login("13900000003")["token"].asString
        val points = json(
            """[{"id":"p1","tripId":"t1","lng":116.1,"lat":39.9,"dataTime":"2024-05-01 08:00:00","totalTimesFormat":"00:00",
                 "tripStatus":"1","miles":"0","totalMiles":"0","steps":0},
                {"id":"p2","tripId":"t1","lng":116.2,"lat":39.95,"dataTime":"2024-05-01 08:30:00","totalTimesFormat":"30:00",
                 "tripStatus":"9","miles":"5.5","totalMiles":"5.5","steps":300}]"""
        )
        TestServer.call(w + "trip/saveTrip", points, token)
        // The same two points are sent a second time.
        TestServer.call(w + "trip/saveTrip", points, token)
        // The repeated upload adds no points: two are stored, not four.
        assertEquals(2, list(w + "trip/getTripDetailList?tripId=t1", token).size())
        val trips = list(w + "trip/getTripStatisticsList?userId=&type=1&page=1&limit=10", token)
        assertEquals(1, trips.size())
        val trip = trips[0].asJsonObject
        assertEquals("t1", trip["id"].asString)
        // endTime is the later point's dataTime.
        assertEquals("2024-05-01 08:30:00", trip["endTime"].asString)
        assertEquals(5.5, trip["totalMiles"].asDouble, 0.0)
        // The thirty minutes between the two points' times give 30 × 60 = 1800, which also matches
        // the later point's totalTimesFormat; totalMiles 5.5 is the later point's total.
        assertEquals(1800, trip["totalTimes"].asInt)
    }
}
