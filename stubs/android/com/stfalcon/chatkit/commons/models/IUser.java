// Stand-in for chatkit (com.stfalcon.chatkit): a user shown in the lists.
package com.stfalcon.chatkit.commons.models;

public interface IUser {

    String getId();

    String getName();

    String getAvatar();
}
