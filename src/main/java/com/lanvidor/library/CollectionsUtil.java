package com.lanvidor.library;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 集合工具类
 */
public class CollectionsUtil {

    /**
     * 集合转换 map
     * @param data     需要转换的集合
     * @param mc       实现转换方法
     * @param <C>      原始集合类型
     * @param <T>      转换后的集合类型
     * @return 转换后的集合
     */
    public static <C, T> List<T> mapChild(Collection<C> data, MapClass<C, T> mc) {
        // Result order follows data's iteration order. Null results and elements whose mapping
        // throws are dropped, so the list can be shorter than data.
        List<T> list = new ArrayList<>();
        for (C source : data) {
            try {
                T target = mc.map(source);
                if (target != null) {
                    list.add(target);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * 集合转换 map，并将转换得到的各个集合合并
     * @param data     需要转换的集合
     * @param mc       实现转换方法
     * @param <C>      原始集合类型
     * @param <A>      合并后集合的元素类型
     * @param <T>      转换后的集合类型
     * @return 合并后的集合
     */
    public static <C, A, T extends List<A>> List<A> mapChildListMerge(Collection<C> data, MapClass<C, T> mc) {
        // Flattens each mapped list into one, in order. Null lists and failed mappings add
        // nothing.
        List<A> list = new ArrayList<>();
        for (C source : data) {
            try {
                T target = mc.map(source);
                if (target != null) {
                    list.addAll(target);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }


    /**
     * 集合类型转换 map
     *
     * @param <C> 转换前的 集合类型
     * @param <T> 转换后的 集合类型
     */
    public interface MapClass<C, T> {
        T map(C clazz);
    }

    /**
     * 验证是否为空
     *
     * @param list list集合
     * @return true 表示 list 中所有的 集合都不为空 ，false 表示 有一个 集合为空
     */
    public static boolean isNotEmpty(List<?>... list) {
        // Returns false when no lists are given. Returns true only if every list is non-null and
        // non-empty.
        if (list != null && list.length > 0) {
            for (List<?> v : list) {
                if (v == null || v.size() <= 0) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
