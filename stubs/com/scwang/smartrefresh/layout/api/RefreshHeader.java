// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), not served by any registry.
package com.scwang.smartrefresh.layout.api;

/** A view shown above the content while it is pulled down / refreshing. */
public interface RefreshHeader extends RefreshInternal {
}
