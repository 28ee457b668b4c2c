/*
 * Turns server timestamps of the form yyyy-MM-dd'T'HH:mm:ss into display strings, relative ages
 * and day names, and builds the date strings sent back to the server. It also encodes images and
 * files as Base64, checks downloaded files against the offline records and the app's Downloads
 * folder, and prepares URLs for parsing. Finally it turns domain objects into AttachedFile and
 * FileDownload entries. Nearly every method stands alone and builds its own SimpleDateFormat. The
 * one shared state is SERVER_DATE_FORMATTER, which is fixed to GMT when the class loads and is
 * used directly by getDateTodayStart, getDateTodayEnd and parseServerDate.
 */
package com.valrorio.winjigostudentmoe.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.Log;
import android.util.Patterns;
import android.webkit.CookieManager;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;
import android.widget.Toast;

import com.valrorio.winjigostudentmoe.Member;
import com.valrorio.winjigostudentmoe.MyApplication;
import com.valrorio.winjigostudentmoe.R;
import com.valrorio.winjigostudentmoe.domain.dto.models.PhotoDto;
import com.valrorio.winjigostudentmoe.domain.models.announcement.AnnouncementFile;
import com.valrorio.winjigostudentmoe.domain.models.announcement.AnnouncementItem;
import com.valrorio.winjigostudentmoe.domain.models.assessments.Assessment;
import com.valrorio.winjigostudentmoe.domain.models.assessments.MaterialFilesRealm;
import com.valrorio.winjigostudentmoe.domain.models.assessments.Question;
import com.valrorio.winjigostudentmoe.domain.models.calendarDeatils.CalendarFile;
import com.valrorio.winjigostudentmoe.domain.models.download.AttachedFile;
import com.valrorio.winjigostudentmoe.domain.models.download.FileDownload;
import com.valrorio.winjigostudentmoe.domain.models.materials.Material;
import com.valrorio.winjigostudentmoe.domain.models.spaces.post.PostsList;
import com.valrorio.winjigostudentmoe.domain.models.unitsessionsandactivities.Session;
import com.valrorio.winjigostudentmoe.domain.models.wall.WallPost;
import com.valrorio.winjigostudentmoe.utils.messaging.ResourceUtils;

import io.realm.RealmList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;

public class Utils {
    /**
     * Shared parser and formatter for the server pattern, set to GMT in the static block below.
     * getLocalDate, getDateFromMonth and getDateToday only copy its pattern through toPattern into
     * new instances, so their output is in the device zone, not GMT.
     */
    public static final SimpleDateFormat SERVER_DATE_FORMATTER = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
    /**
     * Commas separate the fields, so a date renders as weekday, day, month name and year joined by
     * commas, with no spaces.
     */
    private static final String FULL_DATE_FORMATE_WITH_WEEK_DAYS = "EEEE,dd,MMMM,yyyy";
    /**
     * Same text as the MissedGraded case that getSubmissionStatus matches.
     */
    public static final String MISSED_GRADED = "MissedGraded";
    private AnnouncementItem announcementItem;

    static {
        // Runs once when the class loads, before any caller can use the shared formatter, so every
        // parse and format through it treats wall-clock text as GMT.
        SERVER_DATE_FORMATTER.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    /**
     * Reads the text as UTC and prints it in the device locale and zone, so 23:30 UTC shows as the
     * next calendar day on a UTC+2 device.
     */
    public static String formatMMMddyyyy(String text) {
        if (text != null && !text.isEmpty()) {
            SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            serverDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            SimpleDateFormat formattedDateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
            formattedDateFormat.setTimeZone(TimeZone.getDefault());

            Date date = null;
            try {
                date = serverDateFormat.parse(text);

            } catch (ParseException ignored) {
            }
            // Fallback for date-only text such as day-abbreviated month-year. An empty string is
            // returned only when both patterns fail.
            if (date == null) {
                serverDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
                serverDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                try {
                    date = serverDateFormat.parse(text);
                } catch (ParseException e) {
                    return "";
                }

            }
            return formattedDateFormat.format(date);
        }
        return "";
    }

    /**
     * Builds an HTTP Basic header value of the form "Basic " followed by Base64 of
     * username:password in UTF-8. NO_WRAP keeps line breaks out of the header. A null argument
     * becomes the text "null" through concatenation, and null is returned only if UTF-8 is
     * unsupported.
     */
    public static String getAuthorization(String username, String password) {
        String credentials = username + ":" + password;
        String authString;
        try {
            byte[] authEncBytes = Base64.encodeToString(credentials.getBytes("UTF-8"), Base64.NO_WRAP).getBytes();
            authString = "Basic " + new String(authEncBytes);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
        return authString;
    }

    public static String convertToArabic(String value) {
        // Concatenating with an empty string turns a null argument into the text "null" instead of
        // throwing.
        String newValue = (value + "");

        //Replace digits 0 - 9
        String[] arabicChars = {"١", "٢", "٣", "٤", "٥", "٦", "٧", "٨", "٩", "٠"};
        // The array is shifted by one: index 0 holds the Arabic-Indic one and index 9 holds zero.
        // Each step replaces one ASCII digit with a non-ASCII character, so the order of the steps
        // cannot change the result.
        newValue = newValue.replaceAll("1", arabicChars[0]).replaceAll("2", arabicChars[1]).replaceAll("3", arabicChars[2])
                .replaceAll("4", arabicChars[3]).replaceAll("5", arabicChars[4])
                .replaceAll("6", arabicChars[5]).replaceAll("7", arabicChars[6])
                .replaceAll("8", arabicChars[7]).replaceAll("9", arabicChars[8])
                .replaceAll("0", arabicChars[9]);

        return newValue;
    }

    public static boolean isEmailValid(CharSequence email) {
        // Requires the whole sequence to match Android's built-in email pattern, not just a part
        // of it.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    @SuppressWarnings("deprecation")
    public static String stripHtml(String html) {
        // From API 24 on, the flags overload is used; older versions fall back to the deprecated
        // one-argument form. In both cases the newlines produced by block tags such as paragraphs
        // are removed, so the result is a single line.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return String.valueOf(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)).replace("\n", "");
        } else {
            return String.valueOf(Html.fromHtml(html)).replace("\n", "");
        }
    }

    /**
     * Returns true only when a network is active and reports itself connected, and false for a
     * null context. It does not check that a server can actually be reached.
     */
    public static boolean isConnectingToInternet(Context context) {
        if (context != null) {
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected())
                return true;
            else
                return false;
        }
        return false;
    }

    public static String formatDate(String text) {
        if (text != null && !text.isEmpty()) {
            SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            d.setTimeZone(TimeZone.getTimeZone("UTC"));

            // The output uses the user's preferred language from getLocal, but the device time
            // zone.
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy", getLocal());
            sdf.setTimeZone(TimeZone.getDefault());
            Date date = null;

            try {
                date = d.parse(text);
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }
            return sdf.format(date);
        }
        return "";
    }

    public static String formatNumber(int number) {
        // Grouping separators and digits follow the user's locale; in English, 12345 becomes
        // "12,345".
        return NumberFormat.getInstance(getLocal()).format(number);
    }

    public static Locale getLocal() {
        // Uses the preferred language stored in the member settings as the locale language code,
        // and the device default when none is set.
        return Member.getUserInfo().settings.prefferedLanguage != null ? new Locale(Member.getUserInfo().settings.prefferedLanguage) : Locale.getDefault();
    }

    /**
     * Parses the UTC timestamp, adds the given number of minutes and prints hours and minutes with
     * an AM or PM marker in the device zone. For example, 08:00 UTC plus 90 minutes becomes 09:30
     * UTC, shown as 11:30 AM on a UTC+2 device.
     */
    public static String appendMins(String text, int mins) {
        if (text != null && !text.isEmpty()) {
            SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            d.setTimeZone(TimeZone.getTimeZone("UTC"));

            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", getLocal());
            sdf.setTimeZone(TimeZone.getDefault());
            Date date = null;

            try {
                long time = d.parse(text).getTime();
                date = new Date(time + (1000 * 60 * mins));
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }
            return sdf.format(date);
        }
        return "";
    }

    public static String formatDateTime(String text) {
        if (text != null && !text.isEmpty()) {
            SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            d.setTimeZone(TimeZone.getTimeZone("UTC"));

            // Day, month, year and 12-hour time, in the device locale and zone.
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getDefault());
            Date date = null;

            try {
                date = d.parse(text);
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }
            return sdf.format(date);
        }
        return "";
    }

    /**
     * Builds a chat-style label by comparing the year, month and day-of-month fields of now and of
     * the post time in the device zone. A past year or an earlier month gives an absolute date,
     * the same day gives the "today" string plus the time, and a one-day gap gives the "yesterday"
     * string plus the time.
     */
    public static String formatDateTimeDays(Context context, String postTime) {
        Calendar today = Calendar.getInstance();

        Calendar sent = Calendar.getInstance();
        SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        serverDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            // If parsing fails, sent keeps the current time, so the label reads as today.
            sent.setTime(serverDateFormat.parse(postTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (today.get(Calendar.YEAR) > sent.get(Calendar.YEAR)) {
            return android.text.format.DateFormat.format(" dd MMM yyyy hh:mm a", sent).toString();
        } else if (today.get(Calendar.MONTH) > sent.get(Calendar.MONTH)) {
            return android.text.format.DateFormat.format(" dd MMM hh:mm a", sent).toString();
        } else {
            if (today.get(Calendar.DAY_OF_MONTH) == sent.get(Calendar.DAY_OF_MONTH)) {
                // The format strings begin with a space, so the concatenation reads as the label,
                // a space and then a time such as 9:05 AM.
                return context.getString(R.string.date_today) + android.text.format.DateFormat.format(" h:mm a", sent);
            } else if (today.get(Calendar.DAY_OF_MONTH) - sent.get(Calendar.DAY_OF_MONTH) == 1) {
                return context.getString(R.string.date_yesterday) + android.text.format.DateFormat.format(" h:mm a", sent);
            } else {
                return android.text.format.DateFormat.format(" dd MMM yyyy hh:mm a", sent).toString();
            }
        }
    }

    public static String formatTime(String text) {
        if (text != null && !text.isEmpty()) {
            SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            d.setTimeZone(TimeZone.getTimeZone("GMT"));

            // No zone is set here, so the time prints in the device default zone while the text
            // uses the user's preferred-language locale.
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", getLocal());
            Date date = null;
            try {
                date = d.parse(text);
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }
            return sdf.format(date);
        }
        return "";
    }

    public static String formatDateString(String text) {
        if (text != null && !text.isEmpty()) {
            SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            d.setTimeZone(TimeZone.getTimeZone("GMT"));

            // Only day and abbreviated month in the device locale; the year is dropped.
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM", Locale.getDefault());
            Date date = null;
            try {
                date = d.parse(text);
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }
            return sdf.format(date);
        }
        return "";
    }

    /**
     * Wraps every double-quoted segment in bold tags and adds a space after it. For example,
     * Joined "Math" group becomes Joined <b>Math</b>  group, with two spaces. The matcher keeps
     * scanning the original text, and replace changes every copy of the quoted segment at once, so
     * a repeated quote is handled on its first match.
     */
    public static String getStringWithBoldTags(String msgText) {
        Pattern p = Pattern.compile("\"([^\"]*)\"");
        Matcher m = p.matcher(msgText);
        while (m.find()) {
            msgText = msgText.replace("\"" + m.group(1) + "\"", "<b>" + m.group(1) + "</b> ");
        }
        return msgText;
    }

    /**
     * Returns a relative age for a past GMT timestamp, using separate string resources for 1, 2, 3
     * to 10 and over 10 units. Days are checked first, then hours, then minutes. Unparsable text
     * and future times give an empty string, and anything under a minute gives the "now" string.
     */
    public static String getTimeDifference(Context context, String postDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date;
        long diff;
        try {
            date = sdf.parse(postDate);
        } catch (ParseException e) {
            return "";
        }
        // getTimeInMillis is an absolute instant, so the GMT zone of this calendar does not affect
        // the difference.
        diff = Calendar.getInstance(TimeZone.getTimeZone("GMT")).getTimeInMillis() - date.getTime();
        if (diff < 0) //date lies in the future
            return "";

        //DAYS
        int numOfDays = (int) TimeUnit.MILLISECONDS.toDays(diff);
        // Every positive day count returns in one of the four branches, so the hour step runs only
        // when numOfDays is 0.
        if (numOfDays > 0) {
            if (numOfDays == 1) {
                return context.getString(R.string.one_day);
            } else if (numOfDays == 2) {
                return context.getString(R.string.two_days);
            } else if (numOfDays > 2 && numOfDays <= 10) {
                // The English locale makes %d print ASCII digits whatever the resource language.
                return String.format(Locale.ENGLISH, context.getString(R.string.days_min), numOfDays);
            } else if (numOfDays > 10) {
                return String.format(Locale.ENGLISH, context.getString(R.string.days_max), numOfDays);
            }
        }

        //HOURS
        int hours = (int) TimeUnit.MILLISECONDS.toHours(diff);
        // numOfDays is always 0 here, so hourDuration equals hours. For example, a gap of 3 h 20
        // min gives 3 and the hours_min string.
        int hourDuration = (int) (hours - TimeUnit.DAYS.toSeconds(numOfDays));
        if (hourDuration > 0) {
            if (hourDuration == 1) {
                return context.getString(R.string.one_hour);
            } else if (hourDuration == 2) {
                return context.getString(R.string.two_hours);
            } else if (hourDuration > 2 && hourDuration <= 10) {
                return String.format(Locale.ENGLISH, context.getString(R.string.hours_min), hourDuration);
            } else if (hourDuration > 10) {
                return String.format(Locale.ENGLISH, context.getString(R.string.hours_max), hourDuration);
            }
        }

        //MINUTES
        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(diff);
        // This line runs only when hourDuration is 0, so duration equals the total minutes. For
        // example, 45 seconds gives 0 and falls through to "now".
        int duration = (int) (minutes - TimeUnit.HOURS.toSeconds(hourDuration));
        if (duration > 0) {
            if (duration == 1) {
                return context.getString(R.string.one_minute);
            } else if (duration == 2) {
                return context.getString(R.string.two_minutes);
            } else if (duration > 2 && duration <= 10) {
                return String.format(Locale.ENGLISH, context.getString(R.string.minutes_min), duration);
            } else if (duration > 10) {
                return String.format(Locale.ENGLISH, context.getString(R.string.minutes_max), duration);
            }
        }
        return context.getString(R.string.now);
    }

    /**
     * Uses the same two-pattern fallback as formatMMMddyyyy, but reads both as GMT and returns the
     * Date itself. It returns null for empty text or when both patterns fail.
     */
    public static Date getDate(String text) {
        if (text != null && !text.isEmpty()) {
            SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            serverDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

            Date date = null;
            try {
                date = serverDateFormat.parse(text);

            } catch (ParseException ignored) {
            }
            if (date == null) {
                serverDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
                serverDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                try {
                    date = serverDateFormat.parse(text);
                } catch (ParseException e) {
                    return null;
                }

            }
            return date;
        }
        return null;
    }

    /**
     * Takes local midnight on the device and prints it through the GMT formatter, so the string is
     * that instant in GMT; on a UTC+2 device it reads 22:00:00 of the previous day. Compare
     * getDateToday, which keeps the local wall-clock midnight.
     */
    public static String getDateTodayStart() {
        final Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        Date result = c.getTime();
        String formattedDate = SERVER_DATE_FORMATTER.format(result);
        return formattedDate;
    }

    /**
     * Returns null after printing the stack trace when the text does not match the server pattern.
     */
    public static Date parseServerDate(String serverDate) {
        Date date = null;
        try {
            date = SERVER_DATE_FORMATTER.parse(serverDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Parses with the shared GMT formatter and delegates to the Date overload.
     */
    public static String getDayName(Context context, String serverDate, Locale locale){
        Date date = parseServerDate(serverDate);
        return date != null ? getDayName(context, date, locale) : "";
    }

    public static String getDayName(Context context, Date createdDate, Locale locale) {


        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(createdDate.getTime());

        // Full weekday name in the given locale, evaluated in the device zone.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE", locale);
        String day=sdf.format(createdDate);

        return day;
    }

    /**
     * Formats in the device zone, keeps only the date part before the T and forces the time to
     * midnight, so an evening time still gives that local date with T00:00:00.
     */
    public static String getServerDate(Date Date) {
        String formattedDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(Date.getTime());
        String removedTime = formattedDate.substring(0, formattedDate.indexOf("T")) + "T00:00:00";
        return removedTime;
    }

    public static String getServerDate(Calendar calendar) {
        // Date only, in the device zone, with no time part.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return dateFormat.format(calendar.getTimeInMillis());
    }

    /**
     * Truncates to local midnight and prints it with the server pattern in the device zone; no GMT
     * conversion is applied.
     */
    public static String getLocalDate(Date calendar) {

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(calendar.getTime());

        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        Date result = c.getTime();
        String formattedDate = new SimpleDateFormat(SERVER_DATE_FORMATTER.toPattern(), Locale.ENGLISH).format(result);
        return formattedDate;
    }

    public static String getDateFromMonth() {
        Calendar calendar = Calendar.getInstance();
        // The month is subtracted before the time is zeroed. Calendar clamps the day, so the last
        // day of a long month moves to the last day of the shorter previous month.
        calendar.add(Calendar.MONTH, -1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        Date result = calendar.getTime();
        String formattedDate = new SimpleDateFormat(SERVER_DATE_FORMATTER.toPattern(), Locale.ENGLISH).format(result);
        return formattedDate;
    }

    /**
     * Same as getLocalDate for the current day: local midnight printed as local wall-clock time.
     */
    public static String getDateToday() {
        final Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        Date result = c.getTime();
        String formattedDate = new SimpleDateFormat(SERVER_DATE_FORMATTER.toPattern(), Locale.ENGLISH).format(result);
        return formattedDate;
    }

    /**
     * The last second of the local day, converted to GMT by the shared formatter; together with
     * getDateTodayStart it spans the local day in GMT terms.
     */
    public static String getDateTodayEnd() {
        final Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        Date result = c.getTime();
        String formattedDate = SERVER_DATE_FORMATTER.format(result);
        return formattedDate;
    }

    /**
     * Quality is passed to JPEG compression as 0 to 100. Base64.DEFAULT inserts line breaks into
     * long output, unlike the NO_WRAP used elsewhere in this class.
     */
    public static String encodeImage(Bitmap bitmap, int quality) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        byte[] imgByte = baos.toByteArray();
        return Base64.encodeToString(imgByte, Base64.DEFAULT);
    }

    public static String encodeImageFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // False means the full pixel data is decoded, not just the dimensions; the image is then
        // re-encoded as JPEG at maximum quality.
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imgByte = baos.toByteArray();
        return Base64.encodeToString(imgByte, Base64.DEFAULT);
    }

    public static Bitmap decodeBase64(String input) {
        // Flag 0 is Base64.DEFAULT. decodeByteArray returns null when the bytes are not a
        // decodable image.
        byte[] decodedByte = Base64.decode(input, 0);
        return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
    }

    /**
     * Reads the MediaStore DATA column from the first row for a content URI. The finally block
     * closes the cursor whether the read returns or throws.
     */
    public static String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Despite the name, returns the app-specific directory for downloads on external storage.
     */
    public static String getInternalStorageDir() {
        File file = MyApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return file.getAbsolutePath();
    }

    public static int getFileSizeFromUri(Context context, Uri uri) {
        if (uri == null) return -1;
        String path = getRealPathFromURI(context, uri);
        if (path == null)
            return -1;
        File file = new File(path);
        // Integer division gives whole kilobytes, rounded down; for example, 1,536,000 bytes gives
        // 1500. The string round trip narrows the long to an int.
        return Integer.parseInt(String.valueOf(file.length() / 1024)); //KBs
    }

    public static int getFileSizeFromFile(File file) {
        // A null file gives -1. A missing file has length 0, so it reports 0.
        if (file == null) return -1;
        return Integer.parseInt(String.valueOf(file.length() / 1024)); //KBs
    }

    @SuppressWarnings("deprecation")
    public static void clearAllCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        // From Lollipop on, cookies are removed asynchronously and the callback only logs the
        // result; older versions use the synchronous deprecated call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean value) {
                    Log.d("Cookies", "Cookie removed: " + value);
                }
            });
        } else {
            cookieManager.removeAllCookie();
        }
    }

    public static String generateChatUserPassword(String username) {
        return "W" + username.substring(0, 5) + "_" + username.substring(username.indexOf('@') + 1, username.lastIndexOf('.')) + "123";
    }

    /**
     * Looks up the offline record for the URL and checks that its stored path still exists. If the
     * record points to a missing file, the record is deleted, so this check also clears stale
     * entries. getFilesFromMaterials relies on this to queue such files again.
     */
    public static boolean isFileExist(String materialItemUrl) {
        if (materialItemUrl != null && !materialItemUrl.isEmpty()) {
            MaterialFilesRealm materialFile = OfflineUtils.getMaterialFileByUrl(materialItemUrl);
            if (materialFile == null) return false;
            File file = new File(materialFile.getFilePath());
            if (file.exists()) {
                return true;
            } else {
                OfflineUtils.deleteMaterialFile(materialItemUrl);
                return false;
            }
        }
        return false;
    }

    public static boolean isFilePathExist(String filePath) {
        if (filePath != null && !filePath.isEmpty()) {
            File file = new File(filePath);
            return file.exists();
        }
        return false;
    }

    /**
     * Checks only the top level of the Downloads directory, not the per-session and per-material
     * folders built by getMaterialFilePath.
     */
    public static boolean isFileExistPublicDownloads(String fileName) {
        if (fileName != null && !fileName.isEmpty()) {
            File file = new File(MyApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + fileName);
            return file.exists();
        }
        return false;
    }

    public static String getMimeType(String url) {
        String type = "";
        if (url != null && !url.isEmpty()) {
            // The URL is partly encoded first, because MimeTypeMap may find no extension when the
            // text holds characters such as spaces.
            String extension = MimeTypeMap.getFileExtensionFromUrl(getPartialEncodedFullUrl(url));
            if (extension != null && !extension.isEmpty()) {
                // The extension is lowercased before lookup, so Report.PDF still maps to
                // application/pdf. An unknown extension gives null, which is turned into an empty
                // string below.
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());

            }
            return type != null ? type : "";
        }
        return type;
    }

    public static String getFileNameFromPath(String path) {
        if (path != null && !path.isEmpty()) {
            // The query string is removed before parsing. Uri decodes the last segment, so
            // /files/My%20Notes.pdf?v=2 gives My Notes.pdf.
            String safeUrl = getPartialEncodedPartialUrl(path);
            return Uri.parse(safeUrl).getLastPathSegment();
        }
        return "";
    }

    /**
     * Streams the file through a Base64 encoder in 1024-byte chunks with NO_WRAP, so the result is
     * one line. Any exception is passed on to the caller.
     */
    public static String encodeFileToBase64Binary(String fileName)
            throws Exception {

        String encodedfile = null;
        FileInputStream fileInputStreamReader = null;
        try {
            File originalFile = new File(fileName);
            fileInputStreamReader = new FileInputStream(
                    originalFile);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            Base64OutputStream b64 = new Base64OutputStream(output, Base64.NO_WRAP);
            byte[] buffer = new byte[1024];
            int bytesRead = 0;
            // read returns -1 at end of file, which ends the loop. A 0 return cannot happen here
            // because the buffer is non-empty.
            while ((bytesRead = fileInputStreamReader.read(buffer)) >= 0) {
                b64.write(buffer, 0, bytesRead);
            }

            b64.flush();
            // Closing the Base64 stream writes the final partial block and padding, so the bytes
            // must be read from output only after this.
            b64.close();

            encodedfile = new String(output.toByteArray(), "UTF-8");
            output.close();
        } catch (Exception e) {
            throw e;
        } finally {
            if (fileInputStreamReader != null) {
                fileInputStreamReader.close();
            }
        }
        return encodedfile;
    }

    /**
     * Maps server status codes to localized labels and returns an empty string for an unknown
     * code. Switching on a null string throws NullPointerException.
     */
    public static String getSubmissionStatus(Context context, String submitTyp) {
        switch (submitTyp) {
            case "NotStarted":
                return context.getString(R.string.label_type_not_started);
            case "Submitted":
                return context.getString(R.string.label_type_submitted);
            case "Late":
                return context.getString(R.string.label_type_late);
            case "TimeExceeded":
                return context.getString(R.string.label_type_time_exceeded);
            case "Missed":
                return context.getString(R.string.label_type_missed);
            case "MissedGraded":
                return context.getString(R.string.label_type_missed_graded);
            case "Reactivated":
                return context.getString(R.string.label_type_reactivated);
            case "Resubmitted":
                return context.getString(R.string.label_type_resubmitted);
        }
        return "";
    }

    /**
     * Builds an AttachedFile from one of several domain types, taking the name, the size, the
     * source URI and the target directory from fields that differ by type. Post and assessment
     * sizes are bytes converted to megabytes, so 5,242,880 gives 5.0. An object that is already an
     * AttachedFile is returned unchanged. Any other type yields an entry with null name and URI
     * and a size of 0.
     */
    public static AttachedFile handleAttach(Object object, int fileRequest) {
        String fileUri = null;
        float fileSize = 0;
        String fileName = null;
        // Default target directory; only assessments override it with their session and material
        // folder.
        String filePath = getInternalStorageDir();

        if (object instanceof PostsList) {
            PostsList postsList = (PostsList) object;
            fileName = postsList.getPostFileData().getFileName();
            fileSize = (float) postsList.getPostFileData().getSize() / 1024f / 1024f;
            fileUri = postsList.getPostFileUri();
        } else if (object instanceof AnnouncementFile) {
            AnnouncementFile file = (AnnouncementFile) object;
            if (file.File != null) {
                fileUri = file.File.getFileUrl();
                fileName = getFileNameFromPath(fileUri);
            }
        } else if (object instanceof Assessment) {
            Assessment assessment = (Assessment) object;
            fileSize = (float) assessment.getFileSize() / 1024f / 1024f;
            // Assessment file URLs are stored relative to the assessments base URL and are
            // prefixed here, as in getFilesFromAssessment.
            fileUri = AppConstants.ASSESSMENTS_BASE_URL + assessment.getFileUrl();
            fileName = assessment.getFileName();
            filePath = Utils.getMaterialFilePath(assessment.realmGet$sessionId(), assessment.realmGet$materialId());
        } else if (object instanceof PhotoDto) {
            PhotoDto photo = (PhotoDto) object;
            fileSize = (photo.getSize() / 1024f / 1024f);
            fileUri = photo.getPaths().get(0);
            fileName = getPhotoName(photo);
        } else if (object instanceof Session) {
            fileUri = ((Session) object).objectiveFileUrl;
            fileName = getFileNameFromPath(fileUri);
        } else if (object instanceof WallPost) {
            fileUri = ((WallPost) object).postFileUri;
            fileName = getFileNameFromPath(fileUri);
            if (((WallPost) object).postFileData != null) {
                fileSize = ((WallPost) object).postFileData.size / 1024f / 1024f;
            }
        } else if (object instanceof CalendarFile) {
            fileUri = ((CalendarFile) object).FileUri;
            fileName = getFileNameFromPath(fileUri);
        }
        return !(object instanceof AttachedFile) ? new AttachedFile(fileName, fileSize, fileUri, filePath, fileRequest) : (
                (AttachedFile) object);
    }

    /**
     * Keeps the title when its extension already equals the file path's extension; otherwise it
     * appends the path's extension. For example, a title Trip with a path ending img.jpg gives
     * Trip.jpg. The comparison is case-sensitive, so Trip.JPG becomes Trip.JPG.jpg.
     */
    public static String getPhotoName(PhotoDto photo) {
        String filePath = photo.getPaths().get(0);
        String title = photo.getTitle();
        String nameExtension;
        // The index must be greater than 0, so a title that starts with its only dot, such as
        // .jpg, counts as having no extension.
        if (title.lastIndexOf(".") > 0) {
            nameExtension = title.substring(title.lastIndexOf("."));
        } else {
            nameExtension = null;
        }
        String fileExtension = filePath.substring(filePath.lastIndexOf("."));
        return nameExtension != null && nameExtension.equals(fileExtension) ? title : title
                + fileExtension;
    }

    /**
     * The size is divided by 1024 twice, turning bytes into megabytes, and request code 0 is
     * always used.
     */
    public static AttachedFile handleAttachPhoto(String filePath, String fileName, float size) {
        String fileUri = null;
        fileUri = filePath;
        String storageDir = getInternalStorageDir();

        return new AttachedFile(fileName, size / 1024 / 1024, fileUri, storageDir, 0);
    }

    public static String getChatTime(String postTime) {
        Date date;
        SimpleDateFormat serverTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        serverTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            date = serverTimeFormat.parse(postTime);
        } catch (ParseException e) {
            return "";
        }
        SimpleDateFormat dateFormat;
        // Time first, then day and month, in the device locale and zone, after reading the input
        // as UTC; an unparsable input gives an empty string.
        dateFormat = new SimpleDateFormat("hh:mm a , dd MMM", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getDefault());

        return dateFormat.format(date);
    }

    public static void sendEmail(String stTo, Context context) {
        String uriText = "mailto:" + stTo;

        // ACTION_SENDTO with a mailto URI limits the choice to email apps. When none is installed,
        // startActivity throws and a toast is shown instead.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse(uriText));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToastShort(context.getString(R.string.msg_no_email_clients), context);
        }
    }

    public static void showToastShort(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Collects what still needs downloading. File, video and html5 materials are added only when
     * they have a non-empty URL that isFileExist does not find on disk. Activity materials add
     * every file of their assessment with no disk check, and other types are ignored.
     */
    public static ArrayList<FileDownload> getFilesFromMaterials(RealmList<Material> realmList) {
        ArrayList<FileDownload> fileList = new ArrayList<>();

        for (Material material : realmList) {
            switch (material.realmGet$materialType()) {//file | video | html5 | activity
                case "file":
                    if (material.realmGet$downloadUrl() != null && !material.realmGet$downloadUrl().isEmpty() && !Utils.isFileExist(material.realmGet$downloadUrl())) {
                        fileList.add(new FileDownload(material.realmGet$sessionId(), material, material.realmGet$downloadUrl(), Utils.getFileNameFromPath(material.realmGet$downloadUrl()), material.realmGet$fileSize()));
                    }
                    break;
                case "video":
                    if (material.realmGet$downloadUrl() != null && !material.realmGet$downloadUrl().isEmpty() && !Utils.isFileExist(material.realmGet$downloadUrl())) {
                        fileList.add(new FileDownload(material.realmGet$sessionId(), material, material.realmGet$downloadUrl(), Utils.getFileNameFromPath(material.realmGet$downloadUrl()), material.realmGet$fileSize()));
                    }
                    break;
                case "html5":
                    if (material.realmGet$downloadUrl() != null && !material.realmGet$downloadUrl().isEmpty() && !Utils.isFileExist(material.realmGet$downloadUrl())) {
                        fileList.add(new FileDownload(material.realmGet$sessionId(), material, material.realmGet$downloadUrl(), Utils.getFileNameFromPath(material.realmGet$downloadUrl()), material.realmGet$fileSize()));
                    }
                    break;
                case "activity":
                    fileList.addAll(getFilesFromAssessment(material.realmGet$assessment().getAssessment()));
                    break;
            }
        }
        return fileList;
    }

    /**
     * Gathers, in order, the assessment file, the student's submission, the feedback file and each
     * question attachment that has a URL. Each URL is prefixed with the assessments base URL and
     * tagged with the assessment's session and material ids.
     */
    public static ArrayList<FileDownload> getFilesFromAssessment(Assessment assessment) {
        ArrayList<FileDownload> fileList = new ArrayList<>();
        if (assessment.getFileUrl() != null) {
            fileList.add(new FileDownload(assessment.realmGet$sessionId(), assessment.realmGet$materialId(), AppConstants.ASSESSMENTS_BASE_URL + assessment.getFileUrl(), assessment.getFileName(), assessment.getFileSize()));
        }
        if (assessment.getStudentFileUrl() != null) {
            fileList.add(new FileDownload(assessment.realmGet$sessionId(), assessment.realmGet$materialId(), AppConstants.ASSESSMENTS_BASE_URL + assessment.getStudentFileUrl(), assessment.getStudentFileName(), assessment.getStudentFileSize()));
        }
        if (assessment.getFeedBack() != null && assessment.getFeedBack().getFileUrl() != null) {
            fileList.add(new FileDownload(assessment.realmGet$sessionId(), assessment.realmGet$materialId(), AppConstants.ASSESSMENTS_BASE_URL + assessment.getFeedBack().getFileUrl(), assessment.getFeedBack().getFileName(), assessment.getFeedBack().getFileSize()));
        }
        if (assessment.getQuestions() != null)
            for (Question question : assessment.getQuestions()) {
                if (question.getFileInfo() != null && question.getFileInfo().getFileUrl() != null) {
                    fileList.add(new FileDownload(assessment.realmGet$sessionId(), assessment.realmGet$materialId(), AppConstants.ASSESSMENTS_BASE_URL + question.getFileInfo().getFileUrl(), question.getFileInfo().getFileName(), question.getFileInfo().getFileSize()));
                }
            }

        return fileList;

    }

    /**
     * Builds the per-material folder under the downloads directory as session id, then material
     * id.
     */
    public static String getMaterialFilePath(String sessionId, String materialId) {
        File file = MyApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return file.getAbsolutePath() + File.separator + sessionId + File.separator + materialId;
    }

    public static void deleteDownloadedFiles() {
        File file = MyApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        try {
            // Deletes everything inside the directory but keeps the directory itself. Failures,
            // such as a missing directory, are ignored.
            FileUtils.cleanDirectory(file);
        } catch (Exception ignored) {

        }

    }

    public static String getStringDateWithWeekDaysFromDate(Date date) {
        // No locale is passed, so the names follow the device default locale and zone.
        SimpleDateFormat fullDate = new SimpleDateFormat(FULL_DATE_FORMATE_WITH_WEEK_DAYS);
        return fullDate.format(date);
    }

    public static Date addDaysToDate(Date date, int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Adding to DAY_OF_YEAR rolls over month and year ends, and a negative count moves back.
        cal.add(Calendar.DAY_OF_YEAR, days);
        return cal.getTime();
    }

    public static Date addMinutesToDate(Date startTimeDate, int i) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(startTimeDate);
        cal.add(Calendar.MINUTE, i);
        return cal.getTime();
    }

    public static String getTimeTableApiFormat(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date.getTime());

        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        // The time is zeroed, so the fixed suffix below always matches the value.
        Date result = c.getTime();

        //M/d/yyyy, 12:00:00 AM
        String formattedDate = new SimpleDateFormat("M/d/yyyy", Locale.ENGLISH).format(result);
        return formattedDate + ", 12:00:00 AM";
    }

    /**
     * Parses a date-only value in the device zone. The text is parsed from its start and trailing
     * characters are ignored, so a full server timestamp also works. Empty or unparsable input
     * gives a dash, and the optional prefix adds the abbreviated weekday.
     */
    public static String formatServerDateTo_dMMMyyyy(String text, boolean includeWeekDay) {
        if (text != null && !text.isEmpty()) {
            SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            SimpleDateFormat formattedDateFormat = new SimpleDateFormat((includeWeekDay ? "EEE, " : "") + "d MMM. yyyy", Locale.getDefault());
            Date date;
            try {
                date = serverDateFormat.parse(text);

            } catch (ParseException e) {
                return "-";
            }
            return formattedDateFormat.format(date);
        }
        return "-";
    }

    /**
     * Keeps the UTC calendar date of the timestamp but places it in a device-zone calendar at
     * 00:00:00 or 23:50:50. For example, 22:00 UTC on a UTC+3 device stays on the UTC day instead
     * of moving to the next local day. Any exception, including null text, gives null.
     */
    public static Calendar getCalendarUtc(String text, boolean startTime) {
        SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        serverDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date;
        try {
            date = serverDateFormat.parse(text);

            // Milliseconds are never reset, so they keep the value from the moment this calendar
            // was created.
            Calendar currentTimeZone = Calendar.getInstance(TimeZone.getDefault());
            Calendar utcTimeZone = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            utcTimeZone.setTimeInMillis(date.getTime());

            currentTimeZone.set(Calendar.YEAR, utcTimeZone.get(Calendar.YEAR));
            currentTimeZone.set(Calendar.MONTH, utcTimeZone.get(Calendar.MONTH));
            currentTimeZone.set(Calendar.DAY_OF_MONTH, utcTimeZone.get(Calendar.DAY_OF_MONTH));

            currentTimeZone.set(Calendar.HOUR_OF_DAY, startTime ? 0 : 23); //11:50pm
            currentTimeZone.set(Calendar.MINUTE, startTime ? 0 : 50);
            // The end case sets 50 seconds as well, so the value is 23:50:50.
            currentTimeZone.set(Calendar.SECOND, startTime ? 0 : 50);
            return currentTimeZone;

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Like formatDateString but with the year; both empty input and parse failure give an empty
     * string.
     */
    public static String getBehaviourDate(String text) {
        if (text != null && !text.isEmpty()) {
            SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            d.setTimeZone(TimeZone.getTimeZone("GMT"));

            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
            Date date;
            try {
                date = d.parse(text);
                return sdf.format(date);
            } catch (ParseException e) {
                return "";
            }
        }
        return "";
    }

    /**
     * Null gives an empty string. An all-whitespace input leaves i at -1 and returns an empty
     * sequence. For example, "ab  " stops at index 1 and gives "ab".
     */
    public static CharSequence trimTrailingWhitespace(CharSequence source) {

        if (source == null)
            return "";

        int i = source.length();

        // loop back to the first non-whitespace character
        while (--i >= 0 && Character.isWhitespace(source.charAt(i))) {
        }

        return source.subSequence(0, i + 1);
    }

    /**
     * @return String message count size for icon badge
     */
    public static String getMsgsCountStr(int count) {
        // Counts above 99 use the capped badge text from resources; otherwise the number is
        // printed with default-locale digits.
        return count > 99 ? ResourceUtils.getString(R.string.max_notification_size) :
                String.format(Locale.getDefault(), "%d", count);
    }

    /**
     * Returns full url encoded; but first it decodes the full url before adding `Uri.encode`
     *
     * @param fullUrl full url to encode to avoid `URISyntaxException`
     * @return full url encoded, add `?` query string and `=` param key/value
     */
    public static String getFullEncodedFullUrl(String fullUrl) {
        // Decoding first keeps text that is already encoded from being encoded twice: %20 becomes
        // a space and then %20 again, not %2520. Every reserved character, including slashes and
        // colons, is encoded.
        return Uri.encode(Uri.decode(fullUrl));
    }

    /**
     * Returns partial url encoded but do not encode symbols ':' '/' '?' '=' '&';
     * first it decodes the full url before adding `Uri.encode`
     *
     * @param fullUrl full url to encode to avoid `URISyntaxException`
     * @return full url encoded, do not add `?` query string and `=` param key/value
     */
    public static String getPartialEncodedFullUrl(String fullUrl) {
        // For example, a b/c?x=1 becomes a%20b/c?x=1, because the listed symbols are left as they
        // are.
        return Uri.encode(Uri.decode(fullUrl), ":/?=&");
    }

    /**
     * this function is used to avoid `URISyntaxException` when clicking
     * on link or openurl files
     *
     * @param url full url to get the partial url path encoded without `?` and `=`
     * @return partial url by ignoring url path after `?`
     */
    public static String getPartialEncodedPartialUrl(String url) {
        String pathRemove = "";
        // This function is used to avoid URISyntaxException when clicking
        // on link or openurl files
        int index = url.indexOf("?");
        if (index != -1) {
            // we don't want to encode strings after '?'
            pathRemove = url.substring(0, index);
        } else {
            pathRemove = url;
        }
        // The query has already been cut off, so only the path is re-encoded. For example, /docs/a
        // b.pdf?t=1 gives /docs/a%20b.pdf.
        return Uri.encode(Uri.decode(pathRemove), ":/?=&");
    }

    /**
     * Only relative paths that start with a slash get the auth base URL in front. Absolute URLs
     * and null are returned as they are.
     */
    public static String addBaseAuthUrlToPartialUrl(String url) {
        if (url != null) {
            /*
             * Path url starts with /(slash)
             * So need to add the auth base url before it
             */
            String SLASH_SEPARATOR = "/";
            if (url.startsWith(SLASH_SEPARATOR)) {
                String completeUrl = AppConstants.AUTH_URL + url;
                return completeUrl;
            } else {
                return url;
            }
        }
        return url;
    }

    /**
     * Unlike the Calendar overload of getServerDate, this keeps the time and converts the instant
     * to GMT.
     */
    public static String getServerDateTime(Calendar calendar) {
        SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        serverDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        return serverDateFormat.format(calendar.getTimeInMillis());
    }

}
