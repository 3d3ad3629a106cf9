/*
 * Lets the user edit the shop's details and replace its logo. onCreate sets the layout and
 * attaches the presenter. initView shows the stored logo, asks the presenter to load company info
 * and enables the add-image area, and showCompanyInfo fills the four text fields from a map.
 * Tapping the image area requests storage permissions and hands the outcome to
 * CameraPermissionConsumer. A crop result arriving under request code 2040 is previewed and
 * written as logo.jpg on external storage, and the save menu item passes the four field values to
 * the presenter.
 */
package com.minevan.my_feedback.ui.shop_info.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.feedback.util.log.Log;
import app.feedback.util.storage.StorageUtils;
import app.image.picker.ImagePickerUtils;
import app.shopinfo.interactor.ShopInfoInteractorContract;
import app.shopinfo.presenter.ShopInfoPresenterContract;
import app.shopinfo.view.CameraPermissionConsumer;
import app.shopinfo.view.ShopInfoView;
import app.view.BaseActivity;

import com.minevan.my_feedback.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

public final class ShopInfoActivity extends BaseActivity implements ShopInfoView, View.OnClickListener {
    public static final int INITIAL_STATE = 0;

    public ShopInfoPresenterContract<ShopInfoView, ShopInfoInteractorContract> presenter;
    public HashMap viewCache;

    /**
     * Created in initView. onClick checks it for null, so a tap before initView does nothing.
     */
    public RxPermissions permissionHelper;

    @Override
    public void initView() {
        Toolbar toolbar = (Toolbar) this.getCachedView(R.id.toolbarShopInfo);
        this.setupToolbarWithBack(toolbar, this.getString(R.string.shop_info));
        this.permissionHelper = new RxPermissions(this);

        // A null file passes a null path to decodeFile, whose result is set on the image view
        // either way.
        File logoFile = StorageUtils.getImageFile(this, "logo.jpg");
        Bitmap logo = BitmapFactory.decodeFile(logoFile != null ? logoFile.getAbsolutePath() : null);
        CircleImageView ivProduct = (CircleImageView) this.getCachedView(R.id.ivProduct);
        ivProduct.setImageBitmap(logo);

        // The four text fields are filled later, in showCompanyInfo.
        this.presenter.loadCompanyInfo();
        ConstraintLayout clAddImage = (ConstraintLayout) this.getCachedView(R.id.clAddImage);
        clAddImage.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_info);
        this.presenter.attachView(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = this.getMenuInflater();
        menuInflater.inflate(R.menu.save_menu, menu);
        return true;
    }

    // Caches view lookups by id
    public View getCachedView(int id) {
        // Same lazy map as in SettingsActivity, keyed by the autoboxed id. Null results are stored
        // but are looked up again on the next call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void showCompanyInfo(HashMap<String, String> companyInfo) {
        // A null map leaves the fields unchanged. A missing key yields null, which setText shows
        // as empty text.
        if (companyInfo != null) {
            AppCompatEditText etCompanyNameEditText = (AppCompatEditText) this.getCachedView(R.id.etCompanyName);
            etCompanyNameEditText.setText(companyInfo.get("pref_key_company_name"));
            AppCompatEditText etTagLineEditText = (AppCompatEditText) this.getCachedView(R.id.etTagLine);
            etTagLineEditText.setText(companyInfo.get("pref_key_company_tag"));
            AppCompatEditText etAddressEditText = (AppCompatEditText) this.getCachedView(R.id.etAddress);
            etAddressEditText.setText(companyInfo.get("pref_key_company_address"));
            AppCompatEditText etRegistrationNoEditText = (AppCompatEditText) this.getCachedView(R.id.etRegNo);
            etRegistrationNoEditText.setText(companyInfo.get("pref_key_company_registration"));
        }
    }

    @Override
    public void onDestroy() {
        this.presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // The crop result is read before the code is checked, and other request codes go
            // straight to super.
            if (requestCode == 2040) {
                CropImageView.CropResult result = ImagePickerUtils.getCropResult(data);
                // The preview is replaced and the add-image icon hidden before the file is
                // written, so a failed write still leaves the new image on screen.
                if (resultCode == RESULT_OK) {
                    Uri resultUri = result.getUri();
                    if (resultUri != null) {
                        CircleImageView ivProduct = (CircleImageView) this.getCachedView(R.id.ivProduct);
                        ivProduct.setImageURI(resultUri);
                        AppCompatImageView addImageIcon = (AppCompatImageView) this.getCachedView(R.id.iv_add_image);
                        addImageIcon.setVisibility(View.GONE);
                        // getBitmap sits outside the inner try, so an IOException from it skips
                        // the file write and super, and reaches the outer catch.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                        // Stores the cropped logo as a JPEG on external storage
                        try {
                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            // The image is re-encoded at quality 80 of 100 and buffered whole in
                            // memory before being written.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bytes);
                            // java.io.File collapses the doubled separators; a missing directory is
                            // made first, else createNewFile would throw.
                            String path = Environment.getExternalStorageDirectory() + "//" + this.getPackageName()
                                    + "//logo.jpg";
                            File file = new File(path);
                            file.getParentFile().mkdirs();
                            file.createNewFile();
                            // try-with-resources closes the stream even when write fails. Any
                            // failure in this block is only logged, and super still runs
                            // afterwards.
                            try (FileOutputStream out = new FileOutputStream(file)) {
                                out.write(bytes.toByteArray());
                            }
                        } catch (Exception e) {
                            Log.error("copyImageToInternalStorage: " + e.getMessage());
                        }
                    }
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    // An error result logs the crop error's message at debug level, and a null
                    // message is skipped. Any other result code, such as a cancel, changes
                    // nothing.
                    Exception error = result.getError();
                    String message = error.getMessage();
                    if (message != null) {
                        Log.debug("error", message);
                    }
                }
            }

            // Runs for every request code, including 2040 once its crop result is handled.
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable thrown) {
            // Anything thrown above, including errors from super, leaves the method unchanged and
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onClick(View v) {
        // Only taps on clAddImage act. A null view gives a null id and is ignored.
        Integer viewId = v != null ? v.getId() : null;
        if (viewId != null && viewId == R.id.clAddImage) {
            RxPermissions helper = this.permissionHelper;
            if (helper != null) {
                // RxPermissions asks for both storage permissions together and emits one Boolean,
                // true only when every listed permission is granted.
                Observable permissionResult =
                        helper.request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                if (permissionResult != null) {
                    permissionResult.subscribe(new CameraPermissionConsumer<>(this));
                }
            }

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Text is read with String.valueOf, so a null Editable would become the string "null"
        // rather than failing.
        if (item.getItemId() == R.id.menu_save) {

            AppCompatEditText etCompanyNameEditText = (AppCompatEditText) this.getCachedView(R.id.etCompanyName);
            String companyName = String.valueOf(etCompanyNameEditText.getText());

            AppCompatEditText etTagLineEditText = (AppCompatEditText) this.getCachedView(R.id.etTagLine);
            String tagLine = String.valueOf(etTagLineEditText.getText());

            AppCompatEditText etAddressEditText = (AppCompatEditText) this.getCachedView(R.id.etAddress);
            String address = String.valueOf(etAddressEditText.getText());

            AppCompatEditText etRegNoEditText = (AppCompatEditText) this.getCachedView(R.id.etRegNo);
            String registrationNo = String.valueOf(etRegNoEditText.getText());

            presenter.saveCompanyInfo(companyName, tagLine, address, registrationNo);

        }

        // Returning false, including after a save, lets normal menu processing continue.
        return false;
    }

    // Rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
