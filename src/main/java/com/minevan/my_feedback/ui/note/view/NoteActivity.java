/*
 * Note editor used through NoteContract. createIntent packs the caller's tag and current note into
 * the intent, onCreate shows that note in an editable field, and the save button sends the edited
 * text back with RESULT_OK before closing. parseResult turns the outcome into a NoteResult; the
 * presenter stays attached from onCreate to onDestroy.
 */
package com.minevan.my_feedback.ui.note.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.widget.Toolbar;

import app.feedback.core.ui.note.interactor.NoteInteractor;
import app.feedback.core.ui.note.presenter.NotePresenter;
import app.home.view.TagLabel;
import app.view.BaseActivity;
import app.view.BaseView;

import com.minevan.my_feedback.R;

import javax.inject.Inject;

/**
 * Edits a note's text and returns it to the screen that opened it.
 */
public final class NoteActivity extends BaseActivity {

    /**
     * Extra keys shared by the contract and the activity; NOTE_TEXT carries the note both into the
     * screen and back out in the result.
     */
    public static final String NOTE_TAG = "note_tag";
    public static final String NOTE_TEXT = "note_text";

    @Inject
    public NotePresenter<BaseView, NoteInteractor> presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note);
        presenter.attachView(this);
        setupToolbarWithBack((Toolbar) findViewById(R.id.toolbarNote), getString(R.string.note_title));
        final EditText etNote = findViewById(R.id.etNote);
        // A missing note extra gives null, which leaves the field empty.
        etNote.setText(getIntent().getStringExtra(NOTE_TEXT));
        findViewById(R.id.btnSaveNote).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra(NOTE_TEXT, etNote.getText().toString());
                // Leaving any other way keeps the default cancelled result, which parseResult
                // reports as a failure.
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * What the note screen gives back: whether a note was saved, and its text.
     */
    public static final class NoteResult {
        /**
         * True only for a RESULT_OK finish that carried data; message is then the saved text,
         * possibly empty, and null otherwise.
         */
        public final boolean success;
        public final String message;

        public NoteResult(boolean success, String message) {
            this.success = success;
            this.message = message;
        }
    }

    /**
     * Opens the note screen with the asking screen's tag and the note to edit.
     */
    public static final class NoteContract extends ActivityResultContract<TagLabel, NoteResult> {

        @Override
        public Intent createIntent(Context context, TagLabel input) {
            Intent intent = new Intent(context, NoteActivity.class);
            intent.putExtra(NOTE_TAG, input.tag);
            intent.putExtra(NOTE_TEXT, input.note);
            return intent;
        }

        @Override
        public NoteResult parseResult(int resultCode, Intent intent) {
            // A cancelled result and a missing result intent both give (false, null).
            if (resultCode != Activity.RESULT_OK || intent == null) {
                return new NoteResult(false, null);
            }
            return new NoteResult(true, intent.getStringExtra(NOTE_TEXT));
        }
    }
}
