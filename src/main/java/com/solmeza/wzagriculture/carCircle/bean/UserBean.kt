/*
 * Carries one user's profile, counters and flags as a data class whose constructor parameters all
 * have defaults, so it can be built with no arguments or with only the known fields passed by
 * name.
 */
package com.solmeza.wzagriculture.carCircle.bean

/**
 * Most properties are nullable but default to an empty string or zero; only clientSex and
 * clientBirthday are non-null, defaulting to 1 and an empty string. Equality, hashCode and copy
 * cover all twenty-one properties.
 */
data class UserBean(
    /**
     * 用户头像地址
     */
    var clientAvatar: String? = "",
    /**
     * 用户唯一标识码
     */
    var clientCode: String? = "",
    /**
     * 用户Id
     */
    var clientId: String? = "",
    /**
     * 车主积分
     */
    var clientIntegration: Int? = 0,
    /**
     * 车主姓名
     */
    var clientName: String? = "",
    /**
     * 车主昵称
     */
    var clientNickname: String? = "",
    /**
     * 用户openid，app查询用户详情使用
     */
    var clientOpenid: String? = "",
    /**
     * 车主电话，账号唯一
     */
    var clientPhone: String? = "",
    /**
     * 创建时间
     */
    var createTime: String? = "",
    /**
     * 创建人
     */
    var creater: String? = "",
    /**
     * 我的粉丝弹窗标识
     */
    var fansStatus: Int? = 0,
    /**
     * 粉丝数
     */
    var fansTotal: Int? = 0,
    /**
     * 关注数
     */
    var followTotal: Int? = 0,
    /**
     * 0 不注销 1注销
     */
    var isCancel: Int? = 0,
    /**
     * '删除标志：0否 1是',
     */
    var isDeleted: Int? = 0,
    /**
     * 个人优惠券数量
     */
    var personalCouponCount: Int? = 0,
    /**
     * 积分
     */
    var totalPoints: Int? = 0,
    /**
     * 更新时间
     */
    var updateTime: String? = "",
    /**
     * 车主权益
     */
    var userRole: Int? = 0,
    var clientSex: Int = 1,
    /**
     * 车主生日
     */
    var clientBirthday: String = ""
)
