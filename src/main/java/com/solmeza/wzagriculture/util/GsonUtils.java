package com.solmeza.wzagriculture.util;

import com.google.gson.d_2;
import com.google.gson.e_2;
import com.solmeza.wzagriculture.webview.bean.CommonJsBean;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * json解析封装
 */
public class GsonUtils {
    public static d_2 gson;

    /**
     * 解析结构体固定CommonJsBean数据
     *
     * @param jsonText  json字符串
     * @param valueType 泛型对象
     * @return 解析实体
     */
    public static CommonJsBean parseCommonJsBean(String jsonText, Class valueType) {

        e_2 builder = new e_2();
        builder.g("yyyy-MM-dd HH:mm:ss");
        builder.f();
        builder.b(new i5.b_2());
        builder.b(new com.google.gson.a() {
            @Override
            public boolean b(Class<?> clazz) {
                return false;
            }

            @Override
            public boolean a(com.google.gson.b_2 fieldAttributes) {
                c2.a annotation =
                        fieldAttributes.a(c2.a.class);
                return annotation != null && !annotation.serialize();
            }
        });
        builder.a(new com.google.gson.a() {
            @Override
            public boolean b(Class<?> clazz) {
                return false;
            }

            @Override
            public boolean a(com.google.gson.b_2 fieldAttributes) {
                c2.a annotation =
                        fieldAttributes.a(c2.a.class);
                return annotation != null && !annotation.deserialize();
            }
        });
        d_2 gson = builder.d();


        Type response = newParameterizedType(CommonJsBean.class, valueType);
        CommonJsBean data = gson.k(jsonText, response);
        return data;
    }

    public static d_2 getGson() {
        if (gson == null) {
            gson = new d_2();
        }
        return gson;
    }

    /**
     * 将gson转换为Object
     *
     * @param jsonString gsonString
     * @param clazz      Object.class
     * @return 对应的Object
     */
    public static <T> T fromJson(String jsonString, Class<T> clazz) {
        return getGson().j(jsonString, clazz);
    }

    public static String toJson(Object object) {
        return getGson().s(object);
    }

    public static ParameterizedType newParameterizedType(Class rawType, Type... typeArguments) {
        return new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return typeArguments;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }

            @Override
            public Type getRawType() {
                return rawType;
            }
        };
    }
}
