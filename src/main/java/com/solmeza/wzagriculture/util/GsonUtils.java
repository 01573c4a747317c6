/*
 * Wraps Gson for JSON parsing. parseCommonJsBean builds a freshly configured Gson on every call
 * and parses text into CommonJsBean, with its type argument supplied at runtime through
 * newParameterizedType. fromJson and toJson instead share one default Gson kept in the static
 * field and created on first use by getGson. Those two therefore ignore the date format, null and
 * @Expose settings.
 */
package com.solmeza.wzagriculture.util;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.solmeza.wzagriculture.webview.bean.CommonJsBean;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * json解析封装
 */
public class GsonUtils {
    public static Gson gson;

    /**
     * 解析结构体固定CommonJsBean数据
     *
     * @param jsonText  json字符串
     * @param valueType 泛型对象
     * @return 解析实体
     */
    public static CommonJsBean parseCommonJsBean(String jsonText, Class valueType) {

        GsonBuilder builder = new GsonBuilder();
        // Dates are parsed and written with this pattern, and null fields are written out rather
        // than omitted.
        builder.setDateFormat("yyyy-MM-dd HH:mm:ss");
        builder.serializeNulls();
        builder.addSerializationExclusionStrategy(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }

            @Override
            public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                Expose annotation =
                        fieldAttributes.getAnnotation(Expose.class);
                // Only fields marked @Expose(serialize = false) are skipped; fields without the
                // annotation are still handled, unlike Gson's expose-only mode.
                return annotation != null && !annotation.serialize();
            }
        });
        builder.addDeserializationExclusionStrategy(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }

            @Override
            public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                Expose annotation =
                        fieldAttributes.getAnnotation(Expose.class);
                return annotation != null && !annotation.deserialize();
            }
        });
        Gson gson = builder.create();


        // Builds the type CommonJsBean<valueType>, e.g. CommonJsBean<User> for User.class, so Gson
        // resolves the bean's type variable to valueType.
        Type response = newParameterizedType(CommonJsBean.class, valueType);
        CommonJsBean data = gson.fromJson(jsonText, response);
        return data;
    }

    public static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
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
        return getGson().fromJson(jsonString, clazz);
    }

    public static String toJson(Object object) {
        return getGson().toJson(object);
    }

    public static ParameterizedType newParameterizedType(Class rawType, Type... typeArguments) {
        // Minimal ParameterizedType: a null owner marks a top-level type, and the varargs array is
        // returned as given.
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
