/*
 * Collection helpers that map items one to one, map them with their positions, flatten mapped
 * lists, or join items with commas.
 */
package com.by.aidog.baselibrary;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListUtil {

    /**
     * 遍历map
     */
    public <C, T> List<T> mapChild(Collection<C> list, MapClass<C, T> mapper) {
        // A null list gives an empty result. An item whose mapper throws has its stack trace
        // printed and is left out, and so is an item mapped to null.
        List<T> result = new ArrayList<>();
        if (list != null) {
            for (C item : list) {
                try {
                    T mapped = mapper.map(item);
                    if (mapped != null) {
                        result.add(mapped);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 遍历map
     */
    public <C, T> List<T> mapChild(Collection<C> list, MapClassPosition<C, T> mapper) {
        // Unlike the other overload, a null list throws here. The position counts every source
        // item, so skipped items still advance it: for [a, b, c] with b mapped to null, the result
        // is [f(a,0), f(c,2)].
        List<T> result = new ArrayList<>();
        int i = 0;
        for (C item : list) {
            try {
                T mapped = mapper.map(item, i);
                if (mapped != null) {
                    result.add(mapped);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            i++;
        }
        return result;
    }

    /**
     * 遍历map
     */
    public <C, A, T extends List<A>> List<A> mapChildListMerge(Collection<C> listSourceList, MapClass<C, T> mapper) {
        // Each item's mapped list is appended in order, giving one flat list. Null lists and items
        // whose mapper throws are skipped, and a null source throws.
        List<A> result = new ArrayList<>();
        for (C item : listSourceList) {
            try {
                List<A> modelList = mapper.map(item);
                if (modelList != null) {
                    result.addAll(modelList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public interface MapClass<R, T> {
        T map(R item);
    }

    public interface MapClassPosition<R, T> {
        T map(R item, int position);
    }

    /**
     * Example: [1, null, 3] gives "1,null,3". The trailing comma is cut, and an empty collection
     * gives an empty string.
     */
    public String toFormatString(Collection list) {
        StringBuilder sb = new StringBuilder();
        for (Object item : list) {
            sb.append(String.valueOf(item)).append(',');
        }
        if (sb.length() > 0) {
            sb.setLength(sb.length() - 1);
        }
        return sb.toString();
    }

}
