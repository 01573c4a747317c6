/*
 * Accepts an AppException and ignores it, with no log and no toast.
 */
package com.solmeza.wzagriculture.track.viewmodel

import com.solmeza.jetpackmvvm.network.AppException

private object FetchTeamUsersOnError : Function1<AppException, Unit> by { it: AppException ->


}
