package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    public static final int cardBackgroundColor = 0x7f040099;
    public static final int cardCornerRadius = 0x7f04009a;
    public static final int cardElevation = 0x7f04009b;
    public static final int cardMaxElevation = 0x7f04009d;
    public static final int cardPreventCornerOverlap = 0x7f04009e;
    public static final int cardUseCompatPadding = 0x7f04009f;
    public static final int cardViewStyle = 0x7f0400a0;
    public static final int contentPadding = 0x7f040144;
    public static final int contentPaddingBottom = 0x7f040145;
    public static final int contentPaddingLeft = 0x7f040147;
    public static final int contentPaddingRight = 0x7f040148;
    public static final int contentPaddingTop = 0x7f04014a;

    private attr() {}
  }

  public static final class color {
    public static final int cardview_dark_background = 0x7f060032;
    public static final int cardview_light_background = 0x7f060033;
    public static final int cardview_shadow_end_color = 0x7f060034;
    public static final int cardview_shadow_start_color = 0x7f060035;

    private color() {}
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 0x7f0702e8;
    public static final int cardview_default_elevation = 0x7f0702e9;
    public static final int cardview_default_radius = 0x7f0702ea;

    private dimen() {}
  }

  public static final class style {
    public static final int Base_CardView = 0x7f130010;
    public static final int CardView = 0x7f13011b;
    public static final int CardView_Dark = 0x7f13011c;
    public static final int CardView_Light = 0x7f13011d;

    private style() {}
  }

  public static final class styleable {
    /**
      Attributes that can be used with a CardView.
      <p>Includes the following attributes:</p>
      <table>
      <colgroup align="left" />
      <colgroup align="left" />
      <tr><th>Attribute</th><th>Description</th></tr>
      <tr><td><code>{@link #CardView_android_minWidth android:minWidth}</code></td><td></td></tr>
      <tr><td><code>{@link #CardView_android_minHeight android:minHeight}</code></td><td></td></tr>
      <tr><td><code>{@link #CardView_cardBackgroundColor cardBackgroundColor}</code></td><td>Background color for CardView.</td></tr>
      <tr><td><code>{@link #CardView_cardCornerRadius cardCornerRadius}</code></td><td>Corner radius for CardView.</td></tr>
      <tr><td><code>{@link #CardView_cardElevation cardElevation}</code></td><td>Elevation for CardView.</td></tr>
      <tr><td><code>{@link #CardView_cardMaxElevation cardMaxElevation}</code></td><td>Maximum Elevation for CardView.</td></tr>
      <tr><td><code>{@link #CardView_cardPreventCornerOverlap cardPreventCornerOverlap}</code></td><td>Add padding to CardView on v20 and before to prevent intersections between the Card content and rounded corners.</td></tr>
      <tr><td><code>{@link #CardView_cardUseCompatPadding cardUseCompatPadding}</code></td><td>Add padding in API v21+ as well to have the same measurements with previous versions.</td></tr>
      <tr><td><code>{@link #CardView_contentPadding contentPadding}</code></td><td>Inner padding between the edges of the Card and children of the CardView.</td></tr>
      <tr><td><code>{@link #CardView_contentPaddingBottom contentPaddingBottom}</code></td><td></td></tr>
      <tr><td><code>{@link #CardView_contentPaddingLeft contentPaddingLeft}</code></td><td></td></tr>
      <tr><td><code>{@link #CardView_contentPaddingRight contentPaddingRight}</code></td><td></td></tr>
      <tr><td><code>{@link #CardView_contentPaddingTop contentPaddingTop}</code></td><td></td></tr>
      </table>
      @see #CardView_android_minWidth
      @see #CardView_android_minHeight
      @see #CardView_cardBackgroundColor
      @see #CardView_cardCornerRadius
      @see #CardView_cardElevation
      @see #CardView_cardMaxElevation
      @see #CardView_cardPreventCornerOverlap
      @see #CardView_cardUseCompatPadding
      @see #CardView_contentPadding
      @see #CardView_contentPaddingBottom
      @see #CardView_contentPaddingLeft
      @see #CardView_contentPaddingRight
      @see #CardView_contentPaddingTop
     */
    public static final int[] CardView = {
      0x0101013f, 0x01010140, 0x7f040099, 0x7f04009a,
      0x7f04009b, 0x7f04009d, 0x7f04009e, 0x7f04009f,
      0x7f040144, 0x7f040145, 0x7f040147, 0x7f040148,
      0x7f04014a
    };
    /**
      <p>This symbol is the offset where the {@link android.R.attr#minHeight}
      attribute's value can be found in the {@link #CardView} array.


      <p>Must be a dimension value, which is a floating point number appended with
      a unit such as "<code>14.5sp</code>".
      Available units are: px (pixels), dp (density-independent pixels),
      sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).

      <p>This may also be a reference to a resource (in the form
      "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
      theme attribute (in the form
      "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
      containing a value of this type.
      @attr name android:minHeight
    */
    public static final int CardView_android_minHeight = 1;
    /**
      <p>This symbol is the offset where the {@link android.R.attr#minWidth}
      attribute's value can be found in the {@link #CardView} array.


      <p>Must be a dimension value, which is a floating point number appended with
      a unit such as "<code>14.5sp</code>".
      Available units are: px (pixels), dp (density-independent pixels),
      sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).

      <p>This may also be a reference to a resource (in the form
      "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
      theme attribute (in the form
      "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
      containing a value of this type.
      @attr name android:minWidth
    */
    public static final int CardView_android_minWidth = 0;
    /**
      <p>This symbol is the offset where the {@link com.valletia.glassmagnifier.magnify.live.imagemagnifier.R.attr#cardBackgroundColor}
      attribute's value can be found in the {@link #CardView} array.


      <p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
      "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
      "<code>#<i>aarrggbb</i></code>".
      <p>This may also be a reference to a resource (in the form
      "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
      theme attribute (in the form
      "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
      containing a value of this type.
      @attr name com.valletia.glassmagnifier.magnify.live.imagemagnifier:cardBackgroundColor
    */
    public static final int CardView_cardBackgroundColor = 2;
    /**
      <p>This symbol is the offset where the {@link com.valletia.glassmagnifier.magnify.live.imagemagnifier.R.attr#cardCornerRadius}
      attribute's value can be found in the {@link #CardView} array.


      <p>Must be a dimension value, which is a floating point number appended with
      a unit such as "<code>14.5sp</code>".
      Available units are: px (pixels), dp (density-independent pixels),
      sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).

      <p>This may also be a reference to a resource (in the form
      "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
      theme attribute (in the form
      "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
      containing a value of this type.
      @attr name com.valletia.glassmagnifier.magnify.live.imagemagnifier:cardCornerRadius
    */
    public static final int CardView_cardCornerRadius = 3;
    /**
      <p>This symbol is the offset where the {@link com.valletia.glassmagnifier.magnify.live.imagemagnifier.R.attr#cardElevation}
      attribute's value can be found in the {@link #CardView} array.


      <p>Must be a dimension value, which is a floating point number appended with
      a unit such as "<code>14.5sp</code>".
      Available units are: px (pixels), dp (density-independent pixels),
      sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).

      <p>This may also be a reference to a resource (in the form
      "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
      theme attribute (in the form
      "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
      containing a value of this type.
      @attr name com.valletia.glassmagnifier.magnify.live.imagemagnifier:cardElevation
    */
    public static final int CardView_cardElevation = 4;
    /**
      <p>This symbol is the offset where the {@link com.valletia.glassmagnifier.magnify.live.imagemagnifier.R.attr#cardMaxElevation}
      attribute's value can be found in the {@link #CardView} array.


      <p>Must be a dimension value, which is a floating point number appended with
      a unit such as "<code>14.5sp</code>".
      Available units are: px (pixels), dp (density-independent pixels),
      sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).

      <p>This may also be a reference to a resource (in the form
      "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
      theme attribute (in the form
      "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
      containing a value of this type.
      @attr name com.valletia.glassmagnifier.magnify.live.imagemagnifier:cardMaxElevation
    */
    public static final int CardView_cardMaxElevation = 5;
    /**
      <p>This symbol is the offset where the {@link com.valletia.glassmagnifier.magnify.live.imagemagnifier.R.attr#cardPreventCornerOverlap}
      attribute's value can be found in the {@link #CardView} array.


      <p>May be a boolean value, such as "<code>true</code>" or
      "<code>false</code>".
      @attr name com.valletia.glassmagnifier.magnify.live.imagemagnifier:cardPreventCornerOverlap
    */
    public static final int CardView_cardPreventCornerOverlap = 6;
    /**
      <p>This symbol is the offset where the {@link com.valletia.glassmagnifier.magnify.live.imagemagnifier.R.attr#cardUseCompatPadding}
      attribute's value can be found in the {@link #CardView} array.


      <p>May be a boolean value, such as "<code>true</code>" or
      "<code>false</code>".
      @attr name com.valletia.glassmagnifier.magnify.live.imagemagnifier:cardUseCompatPadding
    */
    public static final int CardView_cardUseCompatPadding = 7;
    /**
      <p>This symbol is the offset where the {@link com.valletia.glassmagnifier.magnify.live.imagemagnifier.R.attr#contentPadding}
      attribute's value can be found in the {@link #CardView} array.


      <p>Must be a dimension value, which is a floating point number appended with
      a unit such as "<code>14.5sp</code>".
      Available units are: px (pixels), dp (density-independent pixels),
      sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).

      <p>This may also be a reference to a resource (in the form
      "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
      theme attribute (in the form
      "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
      containing a value of this type.
      @attr name com.valletia.glassmagnifier.magnify.live.imagemagnifier:contentPadding
    */
    public static final int CardView_contentPadding = 8;
    /**
      <p>This symbol is the offset where the {@link com.valletia.glassmagnifier.magnify.live.imagemagnifier.R.attr#contentPaddingBottom}
      attribute's value can be found in the {@link #CardView} array.


      <p>Must be a dimension value, which is a floating point number appended with
      a unit such as "<code>14.5sp</code>".
      Available units are: px (pixels), dp (density-independent pixels),
      sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).

      <p>This may also be a reference to a resource (in the form
      "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
      theme attribute (in the form
      "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
      containing a value of this type.
      @attr name com.valletia.glassmagnifier.magnify.live.imagemagnifier:contentPaddingBottom
    */
    public static final int CardView_contentPaddingBottom = 9;
    /**
      <p>This symbol is the offset where the {@link com.valletia.glassmagnifier.magnify.live.imagemagnifier.R.attr#contentPaddingLeft}
      attribute's value can be found in the {@link #CardView} array.


      <p>Must be a dimension value, which is a floating point number appended with
      a unit such as "<code>14.5sp</code>".
      Available units are: px (pixels), dp (density-independent pixels),
      sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).

      <p>This may also be a reference to a resource (in the form
      "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
      theme attribute (in the form
      "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
      containing a value of this type.
      @attr name com.valletia.glassmagnifier.magnify.live.imagemagnifier:contentPaddingLeft
    */
    public static final int CardView_contentPaddingLeft = 10;
    /**
      <p>This symbol is the offset where the {@link com.valletia.glassmagnifier.magnify.live.imagemagnifier.R.attr#contentPaddingRight}
      attribute's value can be found in the {@link #CardView} array.


      <p>Must be a dimension value, which is a floating point number appended with
      a unit such as "<code>14.5sp</code>".
      Available units are: px (pixels), dp (density-independent pixels),
      sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).

      <p>This may also be a reference to a resource (in the form
      "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
      theme attribute (in the form
      "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
      containing a value of this type.
      @attr name com.valletia.glassmagnifier.magnify.live.imagemagnifier:contentPaddingRight
    */
    public static final int CardView_contentPaddingRight = 11;
    /**
      <p>This symbol is the offset where the {@link com.valletia.glassmagnifier.magnify.live.imagemagnifier.R.attr#contentPaddingTop}
      attribute's value can be found in the {@link #CardView} array.


      <p>Must be a dimension value, which is a floating point number appended with
      a unit such as "<code>14.5sp</code>".
      Available units are: px (pixels), dp (density-independent pixels),
      sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).

      <p>This may also be a reference to a resource (in the form
      "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
      theme attribute (in the form
      "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
      containing a value of this type.
      @attr name com.valletia.glassmagnifier.magnify.live.imagemagnifier:contentPaddingTop
    */
    public static final int CardView_contentPaddingTop = 12;

    private styleable() {}
  }
}
