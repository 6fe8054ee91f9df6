/*
 * Finds a verification code in an SMS body, colours it red and copies it to the clipboard. It also
 * maps sender phone numbers or email addresses to contacts, and unpacks SMS parts from a broadcast
 * Intent. highlightCaptcha drives the code search in stages: the body needs a bracketed span
 * holding at least one character, then a Chinese or English keyword from string-array resources.
 * The chosen token must also lie within 12 characters of a keyword. The keyword arrays are static
 * fields that highlightCaptcha loads, so the keyword helpers need that call to have run first.
 */
package com.evrivik.light.util;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.PhoneLookup;
import android.telephony.SmsMessage;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.Toast;

import com.evrivik.light.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsHelper {

    private static final String TAG = SmsHelper.class.getSimpleName();

    /**
     * Both arrays are null until highlightCaptcha finds a bracketed span and loads them; iterating
     * a null array throws NullPointerException.
     */
    private static String[] cnKeywords = null;
    private static String[] enKeywords = null;

    /**
     * Matches a whole "Name <address>" string, with the name quoted or bare. Group 2 is the part
     * inside the angle brackets; for example, "\"Desk\" <user@host>" gives "user@host".
     */
    public static final Pattern contactPattern = Pattern.compile(
            // display name, quoted or not, with surrounding whitespace
            "\\s*(\"[^\"]*\"|[^<>\"]+)\\s*"
                    // address in angle brackets
                    + "<([^<>]+)>"
                    // trailing whitespace
                    + "\\s*"
    );

    /**
     * Local part of 1 to 256 allowed characters, then @, then a domain label followed by one or
     * more dot-prefixed labels. Used with find(), it can locate an address inside longer text.
     */
    public static final Pattern emailPattern = Pattern.compile(
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" + "\\@" + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}"
                    + "(" + "\\." + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" + ")+"
    );

    /**
     * Returns null when the body has no qualifying bracketed span. Otherwise it returns a span
     * over the whole body, coloured and copied only when a code was found.
     */
    public static SpannableString highlightCaptcha(Context context, String body) {

        SpannableString span = null;
        String code = null;

        if (hasBracketedText(body)) {

            cnKeywords = context.getResources().getStringArray(R.array.captcha_keywords_cn);
            enKeywords = context.getResources().getStringArray(R.array.captcha_keywords_en);

            span = new SpannableString(body);

            // Without Chinese, only an all-digit token near an English keyword counts. With
            // Chinese, letters and digits are allowed and ranked by pickCaptchaCode.
            if (!Utils.containsChinese(body)) {
                if (containsEnKeyword(body)) {
                    code = pickNumericCode(body);
                }
            } else {
                if (containsCnKeyword(body)) {
                    code = pickCaptchaCode(body);
                }
            }

            if (!TextUtils.isEmpty(code)) {

                // The code becomes a regex, but both pickers return only ASCII letters and digits,
                // so it matches literally. Only its first occurrence is coloured and copied.
                Pattern p = Pattern.compile(code);
                Matcher m = p.matcher(body);

                int start = 0;
                int end = 0;
                while (m.find()) {
                    start = m.start();
                    end = m.end();
                    break;
                }

                span.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the highlighted range, so the clipboard receives just the code and not
                // the whole message.
                cm.setText(span.subSequence(start, end));
                Toast.makeText(context, R.string.verify_code_has_copied, Toast.LENGTH_LONG).show();
            }

        }

        return span;
    }

    public static boolean hasBracketedText(String body) {

        if (!TextUtils.isEmpty(body)) {
            String[] bracketRegex = new String[] {
                    "\\\u3010(.*?)\\\u3011",
                    "\\[(.*?)\\]",
                    "\\((.*?)\\)"
            };

            for (String regex: bracketRegex) {
                Pattern pt = Pattern.compile(regex);
                Matcher mc = pt.matcher(body);

                while (mc.find()) {
                    // The match length counts both brackets, so "[]" (length 2) is skipped and
                    // "[a]" (length 3) passes.
                    if (mc.end() - mc.start() > 2) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public static String pickCaptchaCode(String body) {

        String code = "";

        // Tokens are runs of ASCII letters, digits and dots. Only those of 4 to 7 characters with
        // no dot qualify, which drops amounts such as "12.50".
        Pattern ptn = Pattern.compile("[a-zA-Z0-9\\.]+");
        Matcher mcr = ptn.matcher(body);

        int maxType = -1;
        int curType = -1;
        while (mcr.find()) {
            if ((mcr.group().length() > 3) && (mcr.group().length() < 8) && !mcr.group().contains(".")) {
                if (hasCnKeywordNear(mcr.group(), body)) {
                    // The first qualifying token is taken. A later one replaces it only when its
                    // class (digits 2, mixed 1, letters 0) ranks above the best class seen so
                    // far.
                    if (maxType == -1) {
                        code = mcr.group();
                    }
                    // Example: if "ab12" and then "123456" both sit near a keyword, ab12 is taken
                    // first with class 1, and 123456 replaces it with class 2.
                    curType = classifyCode(mcr.group());
                    if (curType > maxType) {
                        code = mcr.group();
                    }
                    maxType = Math.max(maxType, curType);
                }
            }
        }
        return code;
    }

    public static String pickNumericCode(String body) {

        String code = "";

        // Unlike pickCaptchaCode, the first qualifying all-digit token near an English keyword
        // wins, with no ranking. The result is "" when none qualifies.
        Pattern ptn = Pattern.compile("[0-9\\.]+");
        Matcher mcr = ptn.matcher(body);

        while (mcr.find()) {
            if ((mcr.group().length() > 3) && (mcr.group().length() < 8) && !mcr.group().contains(".")) {
                if (hasEnKeywordNear(mcr.group(), body)) {
                    code = mcr.group();
                    break;
                }
            }
        }
        return code;
    }

    /**
     * Digits score 2, letters 0 and mixed 1. The * patterns would also score an empty string as 2,
     * but callers pass only tokens of 4 to 7 characters.
     */
    private static int classifyCode(String code) {
        if (code.matches("^[0-9]*$")) {
            return 2;
        } else if (code.matches("^[a-zA-Z]*$")) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Searches a window reaching 12 characters either side of the token's first occurrence,
     * clamped to the body. For a 6-character code at index 20 in a 50-character body, the window
     * is 8 to 38. Keyword matching is case-sensitive.
     */
    public static boolean hasEnKeywordNear(String foundCode, String body) {
        int startIndex = 0;
        int endIndex = body.length();
        Boolean isFound = false;

        if (body.indexOf(foundCode) > 12) {
            startIndex = body.indexOf(foundCode) - 12;
        }
        if (body.indexOf(foundCode) + foundCode.length() + 12 < body.length()) {
            endIndex = body.indexOf(foundCode) + foundCode.length() + 12;
        }

        for (String keyword: enKeywords) {
            if (body.substring(startIndex, endIndex).contains(keyword)) {
                isFound = true;
                break;
            }
        }
        return isFound;
    }

    /**
     * Same window rule as hasEnKeywordNear, checked against the Chinese keyword array.
     */
    public static boolean hasCnKeywordNear(String foundCode, String body) {
        int startIndex = 0;
        int endIndex = body.length();
        Boolean isFound = false;

        if (body.indexOf(foundCode) > 12) {
            startIndex = body.indexOf(foundCode) - 12;
        }
        if (body.indexOf(foundCode) + foundCode.length() + 12 < body.length()) {
            endIndex = body.indexOf(foundCode) + foundCode.length() + 12;
        }

        for (String keyword: cnKeywords) {
            if (body.substring(startIndex, endIndex).contains(keyword)) {
                isFound = true;
                break;
            }
        }
        return isFound;
    }

    /**
     * Plain substring search anywhere in the message that stops at the first keyword found; the
     * English variant below works the same way.
     */
    public static boolean containsCnKeyword(String message) {
        Boolean isFound = false;

        for (String keyword: cnKeywords) {
            if (message.contains(keyword)) {
                isFound = true;
                break;
            }
        }
        return isFound;
    }

    public static boolean containsEnKeyword(String message) {
        Boolean isFound = false;

        for (String keyword: enKeywords) {
            if (message.contains(keyword)) {
                isFound = true;
                break;
            }
        }
        return isFound;
    }

    /**
     * Returns null when the address is null, the query throws, or no row matches. Otherwise it
     * takes the first row of the PhoneLookup filter query on the encoded number.
     */
    public static SenderInfo findContactByPhone(Context context, String address) {

        if (address == null) {
            return null;
        }

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    Uri.withAppendedPath(
                            PhoneLookup.CONTENT_FILTER_URI, Uri.encode(address)
                    ),
                    new String[]{
                            PhoneLookup._ID,
                            PhoneLookup.DISPLAY_NAME,
                            PhoneLookup.LOOKUP_KEY
                    },
                    null, null, null
            );
        } catch (Exception ex) {
            Log.e(TAG, "Exception", ex);
            return null;
        }

        if (cursor != null) {
            try {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    // Column indexes follow the projection order: 0 is the id, 1 the display name,
                    // 2 the lookup key. SenderInfo takes the lookup key before the name.
                    String contactId = String.valueOf(cursor.getLong(0));
                    String contactName = cursor.getString(1);
                    String lookupKey = cursor.getString(2);
                    return new SenderInfo(contactId, lookupKey, contactName);
                }
            } finally {
                // Closing in finally releases the cursor on the early return as well.
                cursor.close();
            }
        }

        return null;
    }

    /**
     * Strips any display name through extractEmailAddress before querying the email lookup URI. An
     * empty cursor makes moveToFirst false, which leads to null.
     */
    public static SenderInfo findContactByEmail(Context context, String email) {

        if (email == null) {
            return null;
        }

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    Uri.withAppendedPath(
                            Email.CONTENT_LOOKUP_URI, Uri.encode(extractEmailAddress(email))
                    ),
                    new String[]{
                            Email.CONTACT_ID,
                            Contacts.DISPLAY_NAME,
                            Contacts.LOOKUP_KEY
                    },
                    null, null, null
            );
        } catch (Exception ex) {
            Log.e(TAG, "Exception", ex);
            return null;
        }

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    String contactId = String.valueOf(cursor.getLong(0));
                    String contactName = cursor.getString(1);
                    String lookupKey = cursor.getString(2);
                    return new SenderInfo(contactId, lookupKey, contactName);
                }
            } finally {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * Input not in "Name <address>" form is returned unchanged, so a bare address passes straight
     * through.
     */
    private static String extractEmailAddress(String email) {
        Matcher match = contactPattern.matcher(email);
        if (match.matches()) {
            return match.group(2);
        }
        return email;
    }

    /**
     * Reads the "pdus" extra of an SMS broadcast: an Object array of byte arrays, one per message
     * part. Each part is decoded with SmsMessage.createFromPdu in order, giving one SmsMessage per
     * part. A missing or empty extra gives null, and a non-byte[] element throws
     * ClassCastException.
     */
    public static final SmsMessage[] parsePdus(Intent intent) {
        Object[] rawPdus = (Object[]) intent.getSerializableExtra("pdus");

        if (rawPdus == null) {
            return null;
        }

        if (rawPdus.length == 0) {
            return null;
        }

        byte[][] pduObjs = new byte[rawPdus.length][];

        for (int i = 0; i < rawPdus.length; i++) {
            pduObjs[i] = (byte[]) rawPdus[i];
        }

        byte[][] pdus = new byte[pduObjs.length][];
        int pduCount = pdus.length;

        SmsMessage[] msgs = new SmsMessage[pduCount];

        for (int i = 0; i < pduCount; i++) {
            pdus[i] = pduObjs[i];

            msgs[i] = SmsMessage.createFromPdu(pdus[i]);
        }
        return msgs;
    }

}
