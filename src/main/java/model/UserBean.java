package model;

/**
 * A user shown beside a camp express item: display name and avatar drawable id.
 */
public class UserBean {

    public final String name;
    public final int avatar;

    public UserBean(String name, int avatar) {
        this.name = name;
        this.avatar = avatar;
    }
}
