package com.beldelin.kkzhaoC.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;

/**
 * The title is held in the arguments, and listeners are applied only in onCreateDialog, so set
 * them before the dialog is shown, and again on the dialog that a rotation makes anew.
 */
public class EditDialogFragment extends DialogFragment {
    private String title;
    private EditText inputEdit;
    private TextView denyButton, okButton;
    private String cancelText = "取消";
    private String okText = "确定";
    private View.OnClickListener okListener;
    private View.OnClickListener denyListener;

    public static EditDialogFragment newInstance(String title) {
        EditDialogFragment frag = new EditDialogFragment();
        // Kept as an argument, so a dialog made again after a rotation shows the same title.
        Bundle args = new Bundle();
        args.putString("title", title);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        title = getArguments().getString("title");
        final Dialog dialog = new Dialog(getActivity());
        // Must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent window background, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.edit_dialog);
        ((TextView) dialog.findViewById(R.id.title)).setText(title);  //标题
        inputEdit = (EditText) dialog.findViewById(R.id.input_edit);
        denyButton = (TextView) dialog.findViewById(R.id.deny);
        okButton = (TextView) dialog.findViewById(R.id.ok);
        denyButton.setText(cancelText);
        okButton.setText(okText);
        // Without a listener a button does nothing; neither button closes the dialog here.
        if (okListener != null)
            okButton.setOnClickListener(okListener);
        if (denyListener != null)
            denyButton.setOnClickListener(denyListener);
        return dialog;
    }

    public void setOkListener(View.OnClickListener listener) {
        okListener = listener;
    }

    public void setDenyListener(View.OnClickListener listener) {
        denyListener = listener;
    }

    /**
     * Valid only after onCreateDialog has run; inputEdit is null before that.
     */
    public String getInputText() {
        return inputEdit.getText().toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog already exists here; outside taps no longer close it.
        getDialog().setCanceledOnTouchOutside(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
