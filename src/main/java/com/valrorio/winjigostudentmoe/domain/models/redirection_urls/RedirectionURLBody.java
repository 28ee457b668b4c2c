/*
 * Holds a web view string and a list of URL parameters, which the constructor sets together.
 */
package com.valrorio.winjigostudentmoe.domain.models.redirection_urls;

import java.util.ArrayList;

public class RedirectionURLBody {
    private String WebView;
    private ArrayList<RedirectionUrlParameter> UrlParameters;

    public RedirectionURLBody(String WebViewparamVlue,ArrayList<RedirectionUrlParameter> UrlParamsParamValue){
        WebView = WebViewparamVlue;
        UrlParameters = UrlParamsParamValue ;
    }

    public String getWebView(){
        return WebView;
    }

    public void setWebView(String WebViewparamValue){
         WebView = WebViewparamValue;
    }

    public ArrayList<RedirectionUrlParameter> getParameters(){
        return UrlParameters;
    }

    /**
     * This overload takes the parameter list and replaces UrlParameters, leaving WebView
     * untouched; the String overload above is the one that sets WebView.
     */
    public void setWebView(ArrayList<RedirectionUrlParameter> UrlParamsParamValue){
         UrlParameters = UrlParamsParamValue;
    }
}
