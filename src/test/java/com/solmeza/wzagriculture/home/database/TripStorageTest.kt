/*
 * Exercises the two Room DAOs directly, without any UI: trip points kept per trip with an upload
 * flag, and trip state rows kept per trip and user, where the latest unfinished one is the trip to
 * resume.
 */
package com.solmeza.wzagriculture.home.database

import com.solmeza.wzagriculture.base.WzApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job B4's storage: trip points and trip states kept in the app's Room databases. */
@RunWith(RobolectricTestRunner::class)
class TripStorageTest {

    @Test
    fun tripPointsAreStoredAndReadBackByTrip() {
        val dao = PortDataBase.getInstance(WzApplication.getContext()).userloadDao()
        // Three pending rows (updataState 1), two of them for trip t1.
        dao.insertList(listOf(
            PortBean(id = "t1-1", tripId = "t1", lng = 118.51, lat = 35.12, dataTime = "2024-05-01 08:00:01", tripStatus = "1", updataState = 1),
            PortBean(id = "t1-2", tripId = "t1", lng = 118.52, lat = 35.13, dataTime = "2024-05-01 08:00:06", tripStatus = "2", updataState = 1),
            PortBean(id = "t2-1", tripId = "t2", dataTime = "2024-05-02 09:00:00", updataState = 1)
        ))

        // Sorted by dataTime because the order of the query result is not asserted.
        val points = dao.queryTripIDAll("t1").sortedBy { it.dataTime }
        assertEquals(listOf("t1-1", "t1-2"), points.map { it.id })
        assertEquals(35.13, points[1].lat, 0.0)
        // the last point of a trip, as the service resumes it
        assertEquals("t1-2", dao.queryTripId("t1").single().id)

        // uploaded rows (state 2) leave the pending list
        dao.updateList(points.map { it.copy(updataState = 2) })
        // Once t1's points are marked 2, only t2-1 is still pending.
        assertEquals(listOf("t2-1"), dao.queryAllCurrentList().map { it.id })
    }

    @Test
    fun tripStateRowsGiveTheUnfinishedTripOfAUser() {
        val dao = PortDataStateBase.getInstance(WzApplication.getContext()).userloadDao()
        dao.insert(PortStateBean(tripId = "t1", dataTime = "2024-05-01 08:00:01", tripStatus = "1", updataState = 1, userId = "u1"))
        dao.insert(PortStateBean(tripId = "t2", dataTime = "2024-05-02 09:00:00", tripStatus = "1", updataState = 1, userId = "u1"))
        // Both of u1's trips are open, and the later one, t2, is returned.
        assertEquals("t2", dao.queryLastData("u1").single().tripId)

        // a finished trip ("9") is no longer the one to resume
        dao.updateStateBean("00:10:00", "9", "12.5", "2.1", 300, 300, 1, "u1", "t2")
        // Once t2 has status 9, t1 is the only open trip left.
        assertEquals("t1", dao.queryLastData("u1").single().tripId)
        // The fourth argument of updateStateBean lands in totalMiles.
        assertEquals("2.1", dao.queryTripId("t2").single().totalMiles)
    }
}
