package com.by.aidog.baselibrary;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListUtil {

    /**
     * 遍历map
     */
    public <C, T> List<T> mapChild(Collection<C> list, MapClass<C, T> s) {
        List<T> xx2s = new ArrayList<>();
        if (list != null) {
            for (C xx1 : list) {
                try {
                    T modelList = s.map(xx1);
                    if (modelList != null) {
                        xx2s.add(modelList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return xx2s;
    }

    /**
     * 遍历map
     */
    public <C, T> List<T> mapChild(Collection<C> list, MapClassPosition<C, T> s) {
        List<T> xx2s = new ArrayList<>();
        int i = 0;
        for (C xx1 : list) {
            try {
                T modelList = s.map(xx1, i);
                if (modelList != null) {
                    xx2s.add(modelList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            i++;
        }
        return xx2s;
    }

    /**
     * 遍历map
     */
    public <C, A, T extends List<A>> List<A> mapChildListMerge(Collection<C> listSourceList, MapClass<C, T> s) {
        List<A> xx2s = new ArrayList<>();
        for (C xx1 : listSourceList) {
            try {
                List<A> modelList = s.map(xx1);
                if (modelList != null) {
                    xx2s.addAll(modelList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return xx2s;
    }

    public interface MapClass<R, T> {
        T map(R item);
    }

    public interface MapClassPosition<R, T> {
        T map(R item, int position);
    }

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
