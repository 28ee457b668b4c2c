/*
 * Response model that Gson fills from LocalUrl and ReturnUrl into two private strings, which are
 * read and written through plain accessors.
 */
package com.valrorio.winjigostudentmoe.domain.models.redirection_urls;

import com.google.gson.annotations.SerializedName;

public class RedirectionUrlResponse {
    @SerializedName("LocalUrl")
    private String localUrl;

    @SerializedName("ReturnUrl")
    private String returnUrl;



    public void setLocalUrl(String localUrlParamValue){
        localUrl = localUrlParamValue;
    }

    public String getLocalUrl(){
        return  localUrl;
    }

    public void setReturnUrl(String returnUrlParamValue){
        returnUrl = returnUrlParamValue;
    }

    public String getReturnUrl(){
        return  returnUrl;
    }

    @Override
    public String toString(){
        return 
                "RedirectionUrlResponse{" + 
                        "localUrl = '" + localUrl + '\'' + 
                        ",returnUrl = '" + returnUrl + '\'' + 
                        "}";
    }
}
