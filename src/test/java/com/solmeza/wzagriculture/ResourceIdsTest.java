/*
 * Every row of LITERALS gets two checks, each with the type/name as the failure message. First,
 * the running Resources must name the raw id as the app package plus that type/name. Second,
 * reflection on the nested R class for that type must find a field of that name whose static int
 * value equals the id. The first failing row ends the loop.
 */
package com.solmeza.wzagriculture;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The code passes resource ids as raw numbers (the first commit's R$ values). The linked resource
 * table must give each of those numbers the same type and name, and the generated R the same value.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
  /** literal used in code -> type/name it stands for (from the first commit's R$ files). */
  private static final Object[][] LITERALS = {
    {2131755064, "string/change_logo"},
    {2131755075, "string/circle_share_title"},
    {2131755268, "string/not_login_tip"},
    {2131755269, "string/not_support_fiel"},
    {2131755381, "string/set_remark"},
    {2131755425, "string/watermark_history_cellory"},
    {2131099730, "color/d008856"},
    {2131099742, "color/d2E223A"},
    {2131100408, "color/toobar_text"},
    {2131100411, "color/transparent"},
    {2131100415, "color/white"},
    {2131230822, "drawable/bg_circle_followed"},
    {2131230907, "drawable/ic_baseline_arrow_back_white_24"},
    {2131231098, "drawable/watermark_button_unselect_bg"},
    {2131558465, "mipmap/home_gps1"},
    {2131558479, "mipmap/ic_launcher"},
    {2131558511, "mipmap/left_back"},
    {2131558538, "mipmap/personal_default"},
    {2131493042, "layout/grid_photo_image_item_circle"},
    {2131493074, "layout/login_activity"},
    {2131493137, "layout/picker_layout"},
    {2131296792, "id/indicatorDecor"},
    {2131297364, "id/tool_bar"},
    {2131820819, "style/BottomDialog.Animation"},
    {2131821140, "style/Theme.WzAgriculture"},
    {0x7f0402fa, "attr/maxLines"},
    {2131165695, "dimen/DIMEN_1DP"},
  };

  @Test
  public void rawIdsResolveToTheirNames() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    for (Object[] row : LITERALS) {
      // The table is Object[][] so that an id and its name share a row; hex and decimal literals
      // both unbox to the same int here.
      int id = (Integer) row[0];
      String typeName = (String) row[1];
      // getResourceName returns "package:type/name", hence the package prefix on the expected
      // value.
      assertEquals(typeName, "com.solmeza.wzagriculture:" + typeName, res.getResourceName(id));
      String[] tn = typeName.split("/");
      // Resource names such as BottomDialog.Animation keep their dot, but R field names use an
      // underscore, so dots are replaced before the lookup. getInt(null) works because R fields
      // are static.
      int field = Class.forName("com.solmeza.wzagriculture.R$" + tn[0])
          .getField(tn[1].replace('.', '_')).getInt(null);
      assertEquals(typeName, id, field);
    }
  }
}
