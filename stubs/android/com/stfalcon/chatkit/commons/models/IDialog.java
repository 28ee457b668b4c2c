// Stand-in for chatkit (com.stfalcon.chatkit): a row of the dialogs (conversations) list.
package com.stfalcon.chatkit.commons.models;

public interface IDialog {

    String getId();
}
