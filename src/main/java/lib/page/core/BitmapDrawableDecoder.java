package lib.page.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Decodes {@link android.graphics.drawable.BitmapDrawable}s by wrapping the {@link Bitmap}
 * decoded by another decoder.
 * @param <DataType> The type of data that will be used to load the {@link Bitmap} that
 *     will back the {@link android.graphics.drawable.BitmapDrawable}.
 */
public class BitmapDrawableDecoder<DataType> implements p35<DataType, BitmapDrawable> {
  public final p35<DataType, Bitmap> bitmapDecoder;
  public final Resources resources;

  /**
   * @param resources Used to create a new {@link android.graphics.drawable.BitmapDrawable} from
   *     the decoded {@link Bitmap}.
   * @param bitmapDecoder The decoder that will be used to decode the {@link Bitmap}.
   */
  public BitmapDrawableDecoder(@NonNull Resources resources,
      @NonNull p35<DataType, Bitmap> bitmapDecoder) {

    this.resources = eo4.d(resources);
    this.bitmapDecoder = eo4.d(bitmapDecoder);
  }


  @Override
  public boolean a(@NonNull DataType source, @NonNull tf4 options)
      throws IOException {
    return bitmapDecoder.a(source, options);
  }

  @Override
  public h35<BitmapDrawable> b(@NonNull DataType source,
      int width, int height, @NonNull tf4 options) throws IOException {

    h35<Bitmap> bitmapResource =
            bitmapDecoder.b(source, width, height, options);
    return hk3.b(resources, bitmapResource);
  }
}
