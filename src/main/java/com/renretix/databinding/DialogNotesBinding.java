/*
 * Inflates or wraps the dialog_notes layout, whose root is a RelativeLayout, and keeps typed
 * references to its views. Callers either use inflate, which builds the view tree and passes it to
 * bind, or call bind on a tree they already hold. bind resolves each required child by id in a
 * fixed order and stops at the first one it cannot find, so a returned binding has all ten view
 * fields set. The object holds only these final references, and they point into the same tree that
 * getRoot returns.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public final class DialogNotesBinding implements ViewBinding {
    /**
     * Top of the wrapped tree; relativeLayoutNotes refers to this same object rather than to a
     * separate child.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PeyaButton buttonAceptarNotes;

    @NonNull
    public final PeyaButton buttonCancelarNotes;

    @NonNull
    public final EditText editTextNotes;

    @NonNull
    public final LinearLayout linearLayoutNotesButtons;

    @NonNull
    public final RelativeLayout relativeLayoutNotes;

    @NonNull
    public final TextView textViewNotesHeader;

    @NonNull
    public final TextView textViewNotesWarning;

    @NonNull
    public final View viewNotesSeparator;

    @NonNull
    public final View viewSeparatorNotes;

    @NonNull
    public final View viewSeparatorTopNotes;

    /**
     * Private, so instances come only from bind, which has already rejected every null view before
     * calling this.
     */
    private DialogNotesBinding(@NonNull RelativeLayout rootView,
            @NonNull PeyaButton buttonAceptarNotes, @NonNull PeyaButton buttonCancelarNotes,
            @NonNull EditText editTextNotes, @NonNull LinearLayout linearLayoutNotesButtons,
            @NonNull RelativeLayout relativeLayoutNotes, @NonNull TextView textViewNotesHeader,
            @NonNull TextView textViewNotesWarning, @NonNull View viewNotesSeparator,
            @NonNull View viewSeparatorNotes, @NonNull View viewSeparatorTopNotes) {
        this.rootView = rootView;
        this.buttonAceptarNotes = buttonAceptarNotes;
        this.buttonCancelarNotes = buttonCancelarNotes;
        this.editTextNotes = editTextNotes;
        this.linearLayoutNotesButtons = linearLayoutNotesButtons;
        this.relativeLayoutNotes = relativeLayoutNotes;
        this.textViewNotesHeader = textViewNotesHeader;
        this.textViewNotesWarning = textViewNotesWarning;
        this.viewNotesSeparator = viewNotesSeparator;
        this.viewSeparatorNotes = viewSeparatorNotes;
        this.viewSeparatorTopNotes = viewSeparatorTopNotes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNotesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNotesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive the root's layout params
        // from parent while the attach step is left to the next lines.
        View root = inflater.inflate(R.layout.dialog_notes, parent, false);
        // parent may be null only when attachToParent is false; with true and a null parent,
        // addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout holding every required id; a wrong type fails at a cast
     * and a missing id fails at the end of this method.
     */
    @NonNull
    public static DialogNotesBinding bind(@NonNull View rootView) {
        // id holds the last view looked up, so a missing one can be named in the error.
        int id;
        // A null lookup breaks out of this labeled block to the error path below, so only the
        // first missing view in this order is reported.
        missingId: {
            id = R.id.buttonAceptarNotes;
            PeyaButton buttonAceptarNotes = ViewBindings.findChildViewById(rootView, id);
            if (buttonAceptarNotes == null) {
                break missingId;
            }

            id = R.id.buttonCancelarNotes;
            PeyaButton buttonCancelarNotes = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancelarNotes == null) {
                break missingId;
            }

            id = R.id.editTextNotes;
            EditText editTextNotes = ViewBindings.findChildViewById(rootView, id);
            if (editTextNotes == null) {
                break missingId;
            }

            id = R.id.linearLayout_NotesButtons;
            LinearLayout linearLayoutNotesButtons = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutNotesButtons == null) {
                break missingId;
            }

            // The root itself fills this field, so no lookup or null check is needed. This cast
            // runs only after four lookups, so a root of the wrong type that also lacks
            // buttonAceptarNotes fails on the missing id first, not with a ClassCastException.
            RelativeLayout relativeLayoutNotes = (RelativeLayout) rootView;

            id = R.id.textView_Notes_Header;
            TextView textViewNotesHeader = ViewBindings.findChildViewById(rootView, id);
            if (textViewNotesHeader == null) {
                break missingId;
            }

            id = R.id.textViewNotesWarning;
            TextView textViewNotesWarning = ViewBindings.findChildViewById(rootView, id);
            if (textViewNotesWarning == null) {
                break missingId;
            }

            id = R.id.view_notes_separator;
            View viewNotesSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewNotesSeparator == null) {
                break missingId;
            }

            id = R.id.viewSeparatorNotes;
            View viewSeparatorNotes = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparatorNotes == null) {
                break missingId;
            }

            id = R.id.viewSeparatorTopNotes;
            View viewSeparatorTopNotes = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparatorTopNotes == null) {
                break missingId;
            }

            // Reached only when all eight id lookups returned a view.
            return new DialogNotesBinding((RelativeLayout) rootView, buttonAceptarNotes,
                    buttonCancelarNotes, editTextNotes, linearLayoutNotesButtons,
                    relativeLayoutNotes, textViewNotesHeader, textViewNotesWarning,
                    viewNotesSeparator, viewSeparatorNotes, viewSeparatorTopNotes);
        }
        // For example, a tree without editTextNotes leaves the block at the third lookup with id
        // still set to R.id.editTextNotes, so the message ends with that resource's full name in
        // the form package:id/editTextNotes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
