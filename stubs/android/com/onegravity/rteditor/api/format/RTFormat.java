// Stand-in for the rich-text editor (com.onegravity.rteditor): the formats an editor's text can be read in.
package com.onegravity.rteditor.api.format;

public final class RTFormat {

    public static final RTFormat HTML = new RTFormat();
    public static final RTFormat PLAIN_TEXT = new RTFormat();

    private RTFormat() {
    }
}
