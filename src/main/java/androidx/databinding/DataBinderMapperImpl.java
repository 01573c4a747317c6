package androidx.databinding;

import android.view.View;

/**
 * The mapper DataBindingUtil loads by name; it hands on to the app's mapper, which the runtime loads
 * by its package name ("com.solmeza.wzagriculture" + ".DataBinderMapperImpl") at the first lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.solmeza.wzagriculture");
    addMapper(new ByTagMapper());
  }

  /**
   * Scaffolding while the app's mapper is out of the build (it compiles only once every binding it
   * names does): finds a binding by its root tag "layout/<name>_0" as <Name>BindingImpl. Goes once the
   * app's mapper is in.
   */
  static class ByTagMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      Object tag = view.getTag();
      if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) return null;
      String name = ((String) tag).substring(7, ((String) tag).lastIndexOf('_'));
      StringBuilder cls = new StringBuilder("com.solmeza.wzagriculture.databinding.");
      for (String part : name.split("_")) {
        if (!part.isEmpty()) cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
      try {
        return (ViewDataBinding) Class.forName(cls.append("BindingImpl").toString())
            .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
      } catch (ReflectiveOperationException e) {
        return null;
      }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      return null;
    }

    @Override
    public int getLayoutId(String tag) {
      return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
      return null;
    }
  }
}
