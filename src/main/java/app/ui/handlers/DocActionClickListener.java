/*
 * Handles a click on one document slot of the driver photo upload screen, choosing its behaviour
 * from the action code fixed at construction. Action 0 asks the fragment to clear the slot and
 * shows a short toast. Any other action previews the first photo URI that the fragment holds for
 * that document type. The preview reads the whole image through the activity's content resolver
 * only to learn its pixel size, then has Picasso load the same URI into the fragment's image view
 * at half, quarter or full size. Any exception, checked ones included, leaves onClick unchanged
 * through a generic rethrow helper.
 */
package app.ui.handlers;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import ir.velbezo.app.ui.fragments.UploadDriverPhotoDocsFragment;
import ui.binding.ItemCardBinding;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

public final class DocActionClickListener implements View.OnClickListener {
    /**
     * Selects the behaviour: 0 clears the slot and every other value opens the preview.
     */
    public final int action;
    public final UploadDriverPhotoDocsFragment fragment;
    public final DocumentType doc;

    public DocActionClickListener(UploadDriverPhotoDocsFragment fragment, DocumentType doc, int action) {
        this.action = action;
        this.fragment = fragment;
        this.doc = doc;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            switch (this.action) {
                case 0:
                    this.fragment.clearDocSlot(this.doc);
                    // Duration 0 is Toast.LENGTH_SHORT; the message is fixed text.
                    Toast.makeText(this.fragment.U(), "عکس حذف شد", 0).show();
                    return;
                default: {
                    UploadDriverPhotoDocsFragment fragment = this.fragment;
                    DocumentType doc = this.doc;
                    ArrayList list;
                    // Maps the document type's ordinal to the fragment list that holds the URIs
                    // picked for it; ordinals 0 to 6 each have a list, and any other ordinal
                    // throws.
                    switch (doc.ordinal()) {
                        case 0:
                            list = fragment.avatarPhotos;
                            break;
                        case 1:
                            list = fragment.idCardPhotos;
                            break;
                        case 2:
                            list = fragment.licenceFrontPhotos;
                            break;
                        case 3:
                            list = fragment.licenceBackPhotos;
                            break;
                        case 4:
                            list = fragment.polCleanPhotos;
                            break;
                        case 5:
                            list = fragment.nonAddictionPhotos;
                            break;
                        case 6:
                            list = fragment.healthPhotos;
                            break;
                        default:
                            throw new F4.n_2(4);
                    }
                    Bitmap originBitMap = null;
                    // Only the first URI is shown; a null or empty list yields null and is treated
                    // as a missing photo.
                    Uri uri = list != null ? (Uri) kotlin.collections.CollectionsKt.firstOrNull(list) : null;
                    if (uri == null) {
                        // With nothing to show, the slot is reset instead of opening an empty
                        // preview.
                        fragment.clearDocSlot(doc);
                        Toast.makeText(fragment.U(), "عکسی موجود نیست", 0).show();
                    } else {
                        ItemCardBinding binding = fragment.binding;
                        // The preview layout replaces the upload body before loading, so it
                        // appears even when decoding fails further down.
                        binding.driverDocPhotoPreviewLayout.setVisibility(0);
                        ItemCardBinding binding2 = fragment.binding;
                        binding2.uploadDriverPhotoBodyLayout.setVisibility(8);
                        Context context = fragment.getActivity();
                        ContentResolver contentResolver;
                        InputStream inputStream;
                        byte[] bytes;
                        // A null context, resolver or stream leaves bytes null and skips decoding;
                        // the stream is closed in finally even when reading throws.
                        if (context != null && (contentResolver = context.getContentResolver()) != null
                                && (inputStream = contentResolver.openInputStream(uri)) != null) {
                            try {
                                bytes = kotlin.io.ByteStreamsKt.readBytes(inputStream);
                            } finally {
                                inputStream.close();
                            }
                        } else {
                            bytes = null;
                        }
                        if (bytes != null) {
                            // decodeByteArray returns null for data it cannot decode, which leads
                            // to the unscaled load below.
                            originBitMap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        }
                        if (originBitMap != null) {
                            originBitMap.compress(Bitmap.CompressFormat.JPEG, 40, new ByteArrayOutputStream());
                        }
                        com.squareup.picasso.Picasso loader = com.squareup.picasso.Picasso.get();
                        // Picasso loads from the URI itself, not from the decoded bitmap; the
                        // bitmap only supplies width and height.
                        com.squareup.picasso.RequestCreator request = loader.load(uri);
                        if (originBitMap == null) {
                            ItemCardBinding binding3 = fragment.binding;
                            request.into(binding3.imageSixteen);
                        } else {
                            // Large images are scaled down by half or a quarter before preview
                            int width = originBitMap.getWidth();
                            com.squareup.picasso.RequestCreator resizer = request;
                            // Worked cases: width 1000 gives half size; width 3000 with height
                            // 1000 also gives half size, through the height range; width 700 with
                            // height 500 falls below both ranges and loads unscaled; width 3000
                            // with height 2000 gives a quarter, 750 by 500.
                            if (800 > width || width >= 2048) {
                                int height = originBitMap.getHeight();
                                if (600 > height || height >= 1536) {
                                    if (originBitMap.getWidth() < 2048 && originBitMap.getHeight() < 1536) {
                                        ItemCardBinding binding5 = fragment.binding;
                                        request.into(binding5.imageSixteen);
                                        return;
                                    }
                                    // Integer division truncates, so 4001 by 3001 becomes 1000 by
                                    // 750.
                                    resizer.resize(originBitMap.getWidth() / 4, originBitMap.getHeight() / 4);
                                    // centerInside keeps the aspect ratio inside the resize box,
                                    // and Picasso needs resize to have been set first.
                                    request.centerInside();
                                    ItemCardBinding binding6 = fragment.binding;
                                    request.into(binding6.imageSixteen);
                                    return;
                                }
                            }
                            resizer.resize(originBitMap.getWidth() / 2, originBitMap.getHeight() / 2);
                            request.centerInside();
                            ItemCardBinding binding4 = fragment.binding;
                            request.into(binding4.imageSixteen);
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns, so this throw is never reached; it only lets the catch block
            // end without a return value.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from openInputStream) without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at run time; the caller infers an unchecked T
        // and needs no throws clause.
        throw (T) thrown;
    }
}
