// Stand-in for SmartRefreshLayout's refresh listener, not served here.
package com.scwang.smartrefresh.layout.listener

import com.scwang.smartrefresh.layout.SmartRefreshLayout

fun interface OnRefreshListener {
    fun onRefresh(refreshLayout: SmartRefreshLayout)
}
