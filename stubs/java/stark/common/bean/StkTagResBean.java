// Stand-in for the content service's tag with one page of its resources.
package stark.common.bean;

import java.util.List;

public class StkTagResBean {

    private final String name;
    private final List<StkResBean> dataList;

    public StkTagResBean(String name, List<StkResBean> dataList) {
        this.name = name;
        this.dataList = dataList;
    }

    public String getName() {
        return name;
    }

    public List<StkResBean> getDataList() {
        return dataList;
    }
}
