/*
 * Holds one circle article or comment in mutable fields and lets it pass between components,
 * either by Java serialization or by Android parcelling. writeToParcel flattens the fields into a
 * Parcel in a fixed order. The CREATOR companion rebuilds an instance through the Parcel
 * constructor, which must read the same fields in that same order.
 */
package com.solmeza.wzagriculture.carCircle.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Every field starts as an empty string, zero or empty list, so the no-argument constructor gives
 * a blank article that the Parcel constructor then fills in.
 */
class TweetBean() : Serializable,Parcelable{

    /**
     * 文章内容
     */
    var articleContent: String = ""

    /**
     * 文章位置
     */
    var articleLocation: String = ""

    /**
     * 文章状态
     */
    var articleStatus: String = ""

    /**
     * 文章标题
     */
    var articleTitle: String = ""

    /**
     * 文章话题list
     */
    var articleTopicList: ArrayList<String> = ArrayList()

    /**
     * 文章类型 0帖子 1评论
     */
    var articleType: Int = 0

    /**
     * 分类Id
     */
    var categoryId: String = ""

    /**
     * 发表文章是否立即发表 1立即 0手动发表
     */
    var isAppoint: String=""

    /**
     * 是否推荐：0否1是
     */
    var articleIsRecom: Int=0

    /**
     * 发表时间
     */
    var publishTime: String=""

    /**
     * 车主用户Id
     */
    var publishUserId: String=""

    /**
     * 文章内容类型
     */
    var articleContentType: String=""

    /**
     * 是否置顶 0不置顶 1置顶
     */
    var articleIsNotice: Int=0

    /**
     * 图片视频地址
     */
    var pictureVideoList: ArrayList<String> = ArrayList()

    /**
     * 文章视频
     */
    var videoList: ArrayList<String> = ArrayList()

    //Parcelable

    constructor(parcel: Parcel) : this() {
        // Reads must match writeToParcel one for one: the three ints sit between strings (type
        // after title, recommendation after isAppoint, notice after content type), and moving any
        // one would shift every later value. toString() turns readString's nullable result into a
        // non-null String.
        articleContent = parcel.readString().toString()
        articleLocation = parcel.readString().toString()
        articleStatus = parcel.readString().toString()
        articleTitle = parcel.readString().toString()
        articleType = parcel.readInt()
        categoryId = parcel.readString().toString()
        isAppoint = parcel.readString().toString()
        articleIsRecom = parcel.readInt()
        publishTime = parcel.readString().toString()
        publishUserId = parcel.readString().toString()
        articleContentType = parcel.readString().toString()
        articleIsNotice = parcel.readInt()

        // The three lists come last, in topic, picture/video, then video order, matching the three
        // writeList calls; each result is cast to ArrayList<String> without checking its elements.
        articleTopicList =
            parcel.readArrayList(List::class.java.classLoader) as ArrayList<String>

        pictureVideoList =
            parcel.readArrayList(List::class.java.classLoader) as ArrayList<String>

        videoList =
            parcel.readArrayList(List::class.java.classLoader) as ArrayList<String>
    }

    /**
     * Zero means the parcelled data holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(articleContent)
        parcel.writeString(articleLocation)
        parcel.writeString(articleStatus)
        parcel.writeString(articleTitle)
        parcel.writeInt(articleType)
        parcel.writeString(categoryId)
        parcel.writeString(isAppoint)
        parcel.writeInt(articleIsRecom)

        parcel.writeString(publishTime)
        parcel.writeString(publishUserId)
        parcel.writeString(articleContentType)

        parcel.writeInt(articleIsNotice)

        // The lists follow all scalar fields, so a new scalar field's read must go before the list
        // reads in the Parcel constructor.
        parcel.writeList(articleTopicList)
        parcel.writeList(pictureVideoList)
        parcel.writeList(videoList)

    }

    /**
     * It is named CREATOR so that Android's unparcelling code finds it as the class's static
     * CREATOR field; newArray returns an all-null array for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<TweetBean> {
        override fun createFromParcel(parcel: Parcel): TweetBean {
            return TweetBean(parcel)
        }

        override fun newArray(size: Int): Array<TweetBean?> {
            return arrayOfNulls(size)
        }
    }
}
