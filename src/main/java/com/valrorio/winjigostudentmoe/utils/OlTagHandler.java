/*
 * Numbers ordered-list items when HTML is turned into styled text with Html.fromHtml. Call
 * prepareTags on the content first so ol and li inside ordered lists get custom names. Then pass
 * an instance of this handler to fromHtml, which hands it those unknown tags to number.
 */
package com.valrorio.winjigostudentmoe.utils;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class OlTagHandler implements Html.TagHandler {

    public static final String OL = "OrderedList";
    public static final String OLI = "OrderedListItem";

    /**
     * Reset at each list opening, so three items give 1., 2. and 3., each on a new tab-indented
     * line.
     */
    private int index = 1;

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {

        if (tag.equalsIgnoreCase(OL)) {
            if (opening) {
                index = 1;
            } else {
                output.append("\n");
            }
        }
        if (tag.equalsIgnoreCase(OLI) && opening) {
            output.append("\n\t" + index + ". ");
            index++;
        }

    }

    /**
     * Only exact lowercase tags without attributes match. Each pass rewrites the li tags up to the
     * next closing tag, then resumes searching past that opening tag.
     */
    public static String prepareTags(String content) {
        String modifiedContent = content.replaceAll("<ol>", "<" + OlTagHandler.OL + ">")
                .replaceAll("</ol>", "</" + OlTagHandler.OL + ">");

        int indexStart = 0;
        while (modifiedContent.indexOf("<" + OlTagHandler.OL + ">", indexStart) != -1) {
            int s = modifiedContent.indexOf("<" + OlTagHandler.OL + ">", indexStart);
            int e = modifiedContent.indexOf("</" + OlTagHandler.OL + ">", s);
            String oldContent = modifiedContent.substring(s + ("<" + OlTagHandler.OL + ">").length(), e);
            String newContent = oldContent.replaceAll("<li>", "<" + OlTagHandler.OLI + ">")
                    .replaceAll("</li>", "</" + OlTagHandler.OLI + ">");
            modifiedContent = modifiedContent.substring(0, s + ("<" + OlTagHandler.OL + ">").length()) + newContent + modifiedContent.substring(e, modifiedContent.length());
            indexStart = s + 4;
        }

        return modifiedContent;
    }
}
