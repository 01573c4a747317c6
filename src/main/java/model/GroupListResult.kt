/*
 * Carries one load's outcome as fixed flags plus its rows. list, dataList and listData are the
 * same object under three names, and isLoading simply mirrors isRefresh.
 */
package model

/**
 * The state of one page of a paged list, as the list screens hand it to `bindListData` /
 * `bindSwipeListData` (`base/ext/CustomExitView.kt`): a refresh replaces the list, a later page is
 * appended; `isFirstEmpty` shows the empty view; a failure shows the notice or fails the load-more.
 */
class GroupListResult<T>(
    val isSuccess: Boolean,
    val errMessage: String? = null,
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    listData: List<T> = arrayListOf()
) {
    /** The page's rows; the list passed in is kept as it is when it already is an ArrayList. */
    val listData: ArrayList<T> = listData as? ArrayList<T> ?: ArrayList(listData)

    /**
     * A passed ArrayList is kept rather than copied, so later changes to the caller's list show
     * here too; a mutableListOf() is kept, while an emptyList() is copied.
     */
    val list: ArrayList<T> get() = listData

    val dataList: ArrayList<T> get() = listData

    /** The page starts the list anew (a refresh), so the screen drops its selection first. */
    val isLoading: Boolean get() = isRefresh
}
