/*
 * Carries organization-level settings read from JSON: account and client credentials, a playback
 * policy key and the live lecture provider name, whose key alone is in lower camel case.
 */
package com.valrorio.winjigostudentmoe.domain.models.user_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrgInfo {

  @SerializedName("AccountId")
  @Expose
  public String accountId;
  @SerializedName("ClientId")
  @Expose
  public String clientId;
  @SerializedName("ClientSecret")
  @Expose
  public String clientSecret;
  @SerializedName("PlayBackPolicyKey")
  @Expose
  public String playBackPolicyKey;
  @SerializedName("liveLectureProvider")
  @Expose
  public String liveLectureProvider;
  
}
