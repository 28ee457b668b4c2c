/*
 * Looks up string resources with a variant for each offering. When Member.getUserInfo() is not
 * null, it adds a prefix chosen from the user's offering name to the resource entry name and uses
 * that resource if one exists. Failures during formatting or lookup return an empty string instead
 * of throwing.
 */
package com.valrorio.winjigostudentmoe.utils;

import android.content.Context;

import com.valrorio.winjigostudentmoe.Member;

public class ResourcesUtils {

    public static final String USER_K12 = "K12";
    public static final String USER_HIGHER = "HigherEducation";
    public static final String USER_CORP = "Corporate";
    public static final String USER_MERCK = "Offering1";

    /**
     * Example: an id whose entry name is "title" with offering "K12" looks up "k12_title". If that
     * resource is absent, getIdentifier returns 0 and the original id is kept. An offering that no
     * case matches leaves the name unchanged.
     */
    public static String getString(Context context, int id, Object... args) {
        if(Member.getUserInfo() == null){
            if (args == null || args.length == 0) {
                return context.getString(id);
            } else {
                return context.getString(id, args);
            }

        } else{
            String name = context.getResources().getResourceEntryName(id);
            // A switch on a String throws NullPointerException when offeringName is null.
            switch (Member.getUserInfo().settings.offeringName){
                case USER_K12:
                    name = "k12_" + name;
                    break;
                case USER_HIGHER:
                    name = "high_" + name;
                    break;
                case USER_CORP:
                    name = "corp_" + name;
                    break;
                case USER_MERCK:
                    name = "merck_" + name;
                    break;
            }

            int idd = context.getResources().getIdentifier(name, "string", context.getPackageName());
            if(idd != 0) id = idd;
            try {
                if (args == null || args.length == 0) {
                    return context.getString(id);
                } else {
                    return context.getString(id, args);
                }
            }catch (Exception e){
                String x = "";
                return x;
            }
        }
    }

    /**
     * Needs Member.getUserInfo() to be non-null. Unlike getString there is no fallback: if the
     * prefixed name does not exist, id is 0, getString(0) throws, and the catch returns "".
     */
    public static String getStringByStringKey(Context context, String name, Object... args) {
        switch (Member.getUserInfo().settings.offeringName){
            case USER_K12:
                name = "k12_" + name;
                break;
            case USER_HIGHER:
                name = "high_" + name;
                break;
            case USER_CORP:
                name = "corp_" + name;
                break;
            case USER_MERCK:
                name = "merck_" + name;
                break;
        }

        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        try {
            if (args == null || args.length == 0) {
                return context.getString(id);
            } else {
                return context.getString(id, args);
            }
        }catch (Exception e){
            String x = "";
            return x;
        }
    }
}
