// Stand-in for SmartRefreshLayout's load-more listener, not served here.
package com.scwang.smartrefresh.layout.listener

import com.scwang.smartrefresh.layout.SmartRefreshLayout

fun interface OnLoadMoreListener {
    fun onLoadMore(refreshLayout: SmartRefreshLayout)
}
