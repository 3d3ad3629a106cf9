/*
 * Screen for creating a category from a name and a cropped image. Tapping the add-image area
 * requests storage permissions and hands the outcome to CameraPermissionConsumer. The crop result
 * comes back through onActivityResult, which shows the image and keeps its bitmap. The save menu
 * item checks the name and then the image before passing both to the presenter on the IO
 * dispatcher. The presenter is attached in onCreate and detached in onDestroy, where the job
 * behind this coroutine scope is also cancelled.
 */
package com.minevan.my_feedback.ui.add_category.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.category.contract.CategoryImageContract
import app.category.presenter.AddCategoryInteractorContract
import app.category.view.CameraPermissionConsumer
import app.category.view.CategoryView
import app.feedback.util.log.Log
import app.view.BaseActivity
import app.image.picker.ImagePickerUtils
import com.minevan.my_feedback.R
import com.tbruyelle.rxpermissions2.RxPermissions
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AddCategoryActivity : BaseActivity(),
  CategoryView,
  View.OnClickListener,
  CoroutineScope {
  /**
   * Parent of every coroutine launched from this activity; it is cancelled in onDestroy.
   */
  private var job: Job = Job()

  /**
   * Must be assigned before onCreate reaches attachView, or the lateinit access throws.
   */
  lateinit var presenter: CategoryImageContract<CategoryView, AddCategoryInteractorContract>
  var permissionHelper: RxPermissions? = null
  /**
   * Set only after a successful crop; saving will not proceed while it is null.
   */
  var selectedImage: Bitmap? = null

  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Main + job

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_add_category)
    presenter.attachView(this)
  }

  override fun initView() {
    // Created here, so clicks before initView runs find a null helper and do nothing.
    permissionHelper = RxPermissions(this)
    val toolbar = this.findViewById<Toolbar>(R.id.toolbarAddCategory)
    setupToolbarWithBack(toolbar, this.getString(R.string.add_category))
    this.findViewById<ConstraintLayout>(R.id.clAddImage)
      .setOnClickListener(this)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // result of the image crop screen
    if (requestCode == 2020) {
      // Read before checking resultCode so the error branch can use it too.
      val result: CropImageView.CropResult = ImagePickerUtils.getCropResult(data)
      if (resultCode == Activity.RESULT_OK) {
        val resultUri: Uri? = result.uri
        if (resultUri != null) {
          findViewById<CircleImageView>(R.id.ivProduct).setImageURI(resultUri)
          // The placeholder icon is hidden once a cropped image is shown.
          findViewById<AppCompatImageView>(R.id.iv_add_image).visibility = View.GONE
          selectedImage = MediaStore.Images.Media.getBitmap(this.contentResolver, resultUri)
        }
      } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
        // cropping failed
        val error = result.error.message
        if (error != null) Log.error("error", error)
      }
    }
    super.onActivityResult(requestCode, resultCode, data)
  }

  // region listener
  override fun onClick(v: View?) {
    // A null view has a null id and matches nothing.
    when (v?.id) {
      R.id.clAddImage -> permissionHelper?.let {
        it.request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            ?.subscribe(
                CameraPermissionConsumer(
                    this
                )
            )
      }
    }
  }
  // endregion

  // region menu
  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    // Returning true makes the inflated save menu show.
    menuInflater.inflate(R.menu.save_menu, menu)
    return true
  }
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.menu_save -> {
        val nameText =
          this.findViewById<AppCompatEditText>(R.id.etItemName).text

        when {
          // The name is checked first, so a blank name such as "   " shows the empty-category
          // alert even when an image has been picked.
          nameText.isNullOrBlank() ->
            showAlertDialog(
                null, getString(R.string.empty_category),
                NoOpClickListener(), null
            )

          // Saving runs on the IO dispatcher within this scope, so leaving the screen cancels it.
          // The name and image are read here, on the main thread, before it starts.
          selectedImage != null -> {
            val name = nameText.toString()
            val image = selectedImage
            launch(Dispatchers.IO) {
              presenter.saveCategoryImage(name, image)
            }
          }
          else -> showAlertDialog(
              null, getString(R.string.pick_category_image),
              NoOpClickListener(), null
          )
        }
      }
    }

    // Returns super's result for every item, including after a save.
    return super.onOptionsItemSelected(item)
  }
  // endregion


  override fun onDestroy() {
    // The presenter drops this view first; cancelling the job then cancels any coroutine launched
    // from this scope.
    presenter.detachView()
    job.cancel()
    super.onDestroy()
  }

  companion object {
    const val DEFAULT_REQUEST = 0
  }
}
