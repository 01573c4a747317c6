/*
 * Groups system, invite and team messages, and invites reuse the SysMsg type.
 */
package com.solmeza.wzagriculture.track.bean

data class MesageDataBean(
    val sysMsg: List<SysMsg>,
    val invite: List<SysMsg>,
    val teamMsg: List<TeamMsg>
)
