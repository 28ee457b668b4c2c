/*
 * Declares the requests a spaces screen can make: listing, searching and viewing spaces, reading
 * their permissions and members, joining or leaving a space, and submitting a new one.
 */
package com.valrorio.winjigostudentmoe.presention.presenter.spaces;

import com.valrorio.winjigostudentmoe.domain.models.spaces.Space;
import com.valrorio.winjigostudentmoe.presention.presenter.MainPresenter;

public interface SpacesPresenter extends MainPresenter {

  void getSpaces();
  void getSpaceListPermissions();
  void getSpaceDetails(String spaceID);
  void getUsersOnReflection(String id,String spaceId,int page);
  void searchNewSpaces(String key);
  void getUsersOnSpace(String spaceId);
  void leaveSpace(Space space);
  void joinSpace(Space space);
  void submitSpace(String name);
}
