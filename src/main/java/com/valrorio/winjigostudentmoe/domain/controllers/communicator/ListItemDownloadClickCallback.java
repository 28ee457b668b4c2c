package com.valrorio.winjigostudentmoe.domain.controllers.communicator;

/**
 * A list row that can also start a download of its item.
 */
public interface ListItemDownloadClickCallback extends ListItemClickCallback {
    void onItemDownloadClickListener(Object item, int position);
}
