// Stand-in for the maker's SDK result callback.
package stark.common.basic.inf;

public interface IRetCallback<T> {
    void onResult(T data);
}
