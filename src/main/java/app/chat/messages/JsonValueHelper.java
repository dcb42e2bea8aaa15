/*
 * Reads values from a JSONObject without throwing. getValue gives the stored value or an empty
 * string, and getBooleanValue turns that result into a boolean.
 */
package app.chat.messages;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonValueHelper {
    
    /**
     * A Boolean is used as is. Anything else goes through Boolean.parseBoolean, so a missing key's
     * empty-string fallback gives false, as does "yes". Errors print a stack trace and leave
     * false.
     */
    public static boolean getBooleanValue(String key, JSONObject object) {
        boolean value = false;
        try {
            Object objectValue = getValue(key, object);
            if (objectValue instanceof Boolean) {
                value = (Boolean) objectValue;
            } else if (objectValue != null) {
                value = Boolean.parseBoolean(objectValue.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return value;
    }

    
    /**
     * A null object, an absent key and a JSONException all give the empty string instead of an
     * exception.
     */
    public static Object getValue(String key, JSONObject object) {
        if (object == null) return "";
        try {
            if (object.has(key)) return object.get(key);
        } catch (JSONException e1) {
        }
        return "";
    }
}
