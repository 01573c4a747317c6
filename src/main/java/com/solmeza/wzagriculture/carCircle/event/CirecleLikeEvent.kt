package com.solmeza.wzagriculture.carCircle.event

class CirecleLikeEvent {

    var articleIsFavorites = 0  //是否收藏  1 已收藏  0 已取消收藏
    var commentCounts = 0        //评论数量

    var favoritesCounts = 0      //收藏数量

    var shareCounts = 0          //分享数量

    var status = -1              //评论类型 是否动态 0评论  1动态列表 2动态详情

    var clientId: String = ""    //下拉刷新或上拉加载需要使用

    var topicId: String = ""     //动态列表需要使用

    var articleId: String = ""   //动态详情需要用到

    var type = -1 //  0 评论数量  1 收藏数量 2 分享数量
}
