/*
 * Click handler for one document slot of UploadVehiclePhotoDocsFragment. Kind 0 clears the slot
 * with resetSlot and shows a short toast. Any other kind takes the first picked image for the
 * slot, shows the preview layout, and decodes the image once to learn its size. It then loads the
 * image with Picasso into imageFour, scaled by a factor chosen from that size. Any Throwable
 * raised along the way is rethrown from onClick unchanged.
 */
package app.ui.handlers;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import ir.velbezo.app.ui.fragments.UploadVehiclePhotoDocsFragment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import ui.binding.ItemPanelBinding;
import F4.n_2;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class UploadDocActionListener implements View.OnClickListener {
    public final int kind;
    public final UploadVehiclePhotoDocsFragment fragment;
    /**
     * Identifies the slot: its ordinal picks the image list, and it is passed to resetSlot.
     */
    public final UploadCallback doc;

    public UploadDocActionListener(UploadVehiclePhotoDocsFragment uploadVehiclePhotoDocsFragment, UploadCallback uploadCallback, int i) {
        this.kind = i;
        this.fragment = uploadVehiclePhotoDocsFragment;
        this.doc = uploadCallback;
    }



    @Override
    public final void onClick(View view) {
        try {
            switch (this.kind) {
                case 0:
                    UploadVehiclePhotoDocsFragment this$0 = this.fragment;
                    X7.h_2.e(this$0, "this$0");
                    UploadCallback doc = this.doc;
                    X7.h_2.e(doc, "$doc");
                    this$0.resetSlot(doc);
                    Toast.makeText(this$0.U(), "عکس حذف شد", 0).show();
                    return;
                default:
                    UploadVehiclePhotoDocsFragment this$02 = this.fragment;
                    X7.h_2.e(this$02, "this$0");
                    UploadCallback uploadCallback = this.doc;
                    ArrayList listFrontImages = null;
                    Bitmap bitmap = null;
                    // Ordinal 0 selects frontImages, 1 backImages, 2 insuranceImages and 3
                    // techImages; any other ordinal throws.
                    switch (uploadCallback.ordinal()) {
                        case 0:
                            ArrayList arrayList = this$02.frontImages;
                            listFrontImages = arrayList;
                            break;
                        case 1:
                            ArrayList arrayList2 = this$02.backImages;
                            listFrontImages = arrayList2;
                            break;
                        case 2:
                            ArrayList arrayList3 = this$02.insuranceImages;
                            listFrontImages = arrayList3;
                            break;
                        case 3:
                            ArrayList arrayList4 = this$02.techImages;
                            listFrontImages = arrayList4;
                            break;
                        default:
                            throw new n_2(4);
                    }
                    // A null list and an empty list both give a null uri here and lead to the
                    // reset branch.
                    Uri uri = listFrontImages != null ? (Uri) kotlin.collections.CollectionsKt.firstOrNull(listFrontImages) : null;
                    if (uri == null) {
                        this$02.resetSlot(uploadCallback);
                        // Toast length 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(this$02.U(), "عکسی موجود نیست", 0).show();
                        return;
                    }
                    ItemPanelBinding itemPanelBinding = this$02.binding;
                    X7.h_2.b(itemPanelBinding);
                    // The layouts switch before decoding, so the preview stays shown even if
                    // reading the image later fails.
                    itemPanelBinding.vehicleDocPhotoPreviewLayout.setVisibility(0);
                    ItemPanelBinding itemPanelBinding2 = this$02.binding;
                    X7.h_2.b(itemPanelBinding2);
                    itemPanelBinding2.uploadVehiclePhotoBodyLayout.setVisibility(8);
                    Context context = this$02.l();
                    // A fragment with no context leaves bitmap null. That path still loads the
                    // uri, just without resizing.
                    ContentResolver contentResolver = context != null ? context.getContentResolver() : null;
                    if (contentResolver == null) {
                        bitmap = null;
                    } else {
                        // try-with-resources closes the stream. A null stream, or bytes that
                        // BitmapFactory cannot decode, also leave bitmap null.
                        try (InputStream inputStream = contentResolver.openInputStream(uri)) {
                            byte[] bytes = inputStream != null ? kotlin.io.ByteStreamsKt.readBytes(inputStream) : null;
                            if (bytes != null) {
                                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            }
                        }
                    }
                    if (bitmap != null) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, new ByteArrayOutputStream());
                    }
                    Picasso imageLoader = Picasso.get();
                    imageLoader.getClass();
                    RequestCreator request = imageLoader.load(uri);
                    // Without a decoded bitmap the size is unknown, so Picasso loads the uri at
                    // its natural size.
                    if (bitmap == null) {
                        ItemPanelBinding itemPanelBinding3 = this$02.binding;
                        X7.h_2.b(itemPanelBinding3);
                        request.into(itemPanelBinding3.imageFour);
                        return;
                    }
                    RequestCreator requestData = request;
                    // medium-sized images are loaded at half size, very large ones at a quarter
                    if ((800 <= bitmap.getWidth() && bitmap.getWidth() < 2048) || (600 <= bitmap.getHeight() && bitmap.getHeight() < 1536)) {
                        // The test is an OR, so one dimension in range is enough. 1600x1200 is
                        // requested at 800x600, and 3000x1000 qualifies through its height and
                        // becomes 1500x500.
                        requestData.resize(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                        // centerInside is set only together with resize, because Picasso needs
                        // target dimensions for it.
                        request.centerInside();
                        ItemPanelBinding itemPanelBinding4 = this$02.binding;
                        X7.h_2.b(itemPanelBinding4);
                        request.into(itemPanelBinding4.imageFour);
                        return;
                    }
                    // Reached only when neither dimension is in its band. If both are also under
                    // 2048x1536, for example 700x500, the image loads unresized.
                    if (bitmap.getWidth() < 2048 && bitmap.getHeight() < 1536) {
                        ItemPanelBinding itemPanelBinding5 = this$02.binding;
                        X7.h_2.b(itemPanelBinding5);
                        request.into(itemPanelBinding5.imageFour);
                        return;
                    }
                    // Reached when a dimension is at or above its upper bound and neither falls in
                    // the half-size band. For example, 4000x3000 is requested at 1000x750.
                    requestData.resize(bitmap.getWidth() / 4, bitmap.getHeight() / 4);
                    request.centerInside();
                    ItemPanelBinding itemPanelBinding6 = this$02.binding;
                    X7.h_2.b(itemPanelBinding6);
                    request.into(itemPanelBinding6.imageFour);
                    return;
            }
        } catch (Throwable throwable) {
            // Any Throwable from either branch, including an IOException from opening or reading
            // the uri, leaves onClick as is, without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions (e.g. from openInputStream) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
