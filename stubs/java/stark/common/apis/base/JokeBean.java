// Stand-in for the content service's joke item.
package stark.common.apis.base;

public class JokeBean {

    private final String content;

    public JokeBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
