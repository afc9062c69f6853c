/*
 * Builds BitmapDrawable resources from any data type by passing the decoding to a wrapped Bitmap
 * decoder and wrapping its output. Both handles and decode go straight to that decoder, so this
 * class accepts exactly the sources, sizes and options that decoder accepts. The Resources object
 * is used only to turn the decoded Bitmap into a drawable. Both collaborators are null-checked at
 * construction, so a missing one fails there rather than at decode time.
 */
package lib.page.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.util.Preconditions;

import java.io.IOException;

/**
 * Decodes {@link android.graphics.drawable.BitmapDrawable}s by wrapping the {@link Bitmap}
 * decoded by another decoder.
 * @param <DataType> The type of data that will be used to load the {@link Bitmap} that
 *     will back the {@link android.graphics.drawable.BitmapDrawable}.
 */
public class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
  public final ResourceDecoder<DataType, Bitmap> bitmapDecoder;
  public final Resources resources;

  /**
   * @param resources Used to create a new {@link android.graphics.drawable.BitmapDrawable} from
   *     the decoded {@link Bitmap}.
   * @param bitmapDecoder The decoder that will be used to decode the {@link Bitmap}.
   */
  public BitmapDrawableDecoder(@NonNull Resources resources,
      @NonNull ResourceDecoder<DataType, Bitmap> bitmapDecoder) {

    this.resources = Preconditions.checkNotNull(resources);
    this.bitmapDecoder = Preconditions.checkNotNull(bitmapDecoder);
  }


  @Override
  public boolean handles(@NonNull DataType source, @NonNull Options options)
      throws IOException {
    return bitmapDecoder.handles(source, options);
  }

  @Override
  public Resource<BitmapDrawable> decode(@NonNull DataType source,
      int width, int height, @NonNull Options options) throws IOException {

    Resource<Bitmap> bitmapResource =
            bitmapDecoder.decode(source, width, height, options);
    // The inner decode runs first with the requested size and options. The returned resource wraps
    // that Bitmap resource and creates the drawable from it lazily.
    return LazyBitmapDrawableResource.obtain(resources, bitmapResource);
  }
}
