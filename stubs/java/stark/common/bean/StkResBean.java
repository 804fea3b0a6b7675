// Stand-in for the content service's resource item.
package stark.common.bean;

import java.util.List;

public class StkResBean {

    private final String name, desc, url, thumbUrl;
    private final List<String> tagNameList;

    public StkResBean(String name, String desc, String url, String thumbUrl, List<String> tagNameList) {
        this.name = name;
        this.desc = desc;
        this.url = url;
        this.thumbUrl = thumbUrl;
        this.tagNameList = tagNameList;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    /** The owning tag's name, then the item's own label. */
    public List<String> getTagNameList() {
        return tagNameList;
    }
}
