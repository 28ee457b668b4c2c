/*
 * Wraps an image URL in a Glide model that sends the current member's Authorization header with
 * the request.
 */
package com.valrorio.winjigostudentmoe.utils.glide;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.valrorio.winjigostudentmoe.Member;

public class GlideHeader {

    private static final String KEY_ROLE_ID = "RoleId";
    private static final String KEY_SCHOOL_ID = "SchoolId";
    private static final String KEY_APPLICATION_ID = "ApplicationId";
    private static final String KEY_AUTHORIZATION = "Authorization";

    public static GlideUrl getGlideUrlWithHeaders(String url) {
        // A null or empty URL returns null instead of a GlideUrl.
        if (url != null && !url.isEmpty()) {
            // The token is read once, when this GlideUrl is built.
            return new GlideUrl(url, new LazyHeaders.Builder()
                    .addHeader(KEY_AUTHORIZATION, Member.getInstance().getAuthorization())
                    .build());
        } else {
            return null;
        }
    }

}
