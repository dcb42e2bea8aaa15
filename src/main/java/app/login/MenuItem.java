/*
 * Plain data record for a menu entry; both constructors set extra to an empty string, and the
 * no-argument one sets type to 4.
 */
package app.login;

public final class MenuItem {

    public int type;
    public String label;
    public String url;
    public String extra;
    public String value;

    public MenuItem() {
        extra = "";
        type = 4;
    }

    public MenuItem(int type, String label, String url, String value) {
        extra = "";
        this.value = value;
        this.url = url;
        this.type = type;
        this.label = label;
    }
}
