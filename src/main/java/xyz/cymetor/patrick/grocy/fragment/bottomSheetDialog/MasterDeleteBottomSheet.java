/*
 * Confirms deleting one master data object. The question combines the entity's display name,
 * resolved through MasterObjectListViewModel.getObjectName, with the object's name. Delete passes
 * the object id to the current fragment when it implements OnDeleteListener, and the deletion
 * itself happens there. Both buttons close the sheet. buildArguments writes the bundle under the
 * same keys that onViewCreated reads.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.databinding.FragmentBottomsheetMasterDeleteBinding;
import xyz.cymetor.patrick.grocy.fragment.BaseFragment;
import xyz.cymetor.patrick.grocy.viewmodel.MasterObjectListViewModel;

/**
 * Asks whether to delete a master data object, then hands its id to the screen below
 * (OnDeleteListener.deleteObject). Arguments: "entity" (kind), "object_name", "object_id".
 */
public class MasterDeleteBottomSheet extends BaseBottomSheetDialogFragment {

  public static final String ARGUMENT_ENTITY = "entity";
  public static final String ARGUMENT_OBJECT_NAME = "object_name";
  public static final String ARGUMENT_OBJECT_ID = "object_id";

  /** A screen that deletes the master data object the sheet asked about. */
  public interface OnDeleteListener {
    void deleteObject(int objectId);
  }

  private FragmentBottomsheetMasterDeleteBinding binding;

  /** The arguments of the sheet for the object. */
  public static Bundle buildArguments(String entity, String objectName, int objectId) {
    Bundle bundle = new Bundle();
    bundle.putString(ARGUMENT_ENTITY, entity);
    bundle.putString(ARGUMENT_OBJECT_NAME, objectName);
    bundle.putInt(ARGUMENT_OBJECT_ID, objectId);
    return bundle;
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state
  ) {
    binding = FragmentBottomsheetMasterDeleteBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    Bundle args = requireArguments();
    // A missing id reads as -1, and that value is still passed to deleteObject.
    int objectId = args.getInt(ARGUMENT_OBJECT_ID, -1);
    // getObjectName returns a string resource id for the entity kind, which getString turns into
    // the text placed in the question.
    binding.textMasterDeleteQuestion.setText(getString(
        R.string.msg_master_delete,
        getString(MasterObjectListViewModel.getObjectName(args.getString(ARGUMENT_ENTITY))),
        args.getString(ARGUMENT_OBJECT_NAME, "")
    ));
    binding.buttonMasterDeleteCancel.setOnClickListener(v -> dismiss());
    binding.buttonMasterDeleteDelete.setOnClickListener(v -> {
      BaseFragment current = ((MainActivity) requireActivity()).getCurrentFragment();
      // A current fragment that does not implement OnDeleteListener receives nothing, and the tap
      // only closes the sheet.
      if (current instanceof OnDeleteListener) {
        ((OnDeleteListener) current).deleteObject(objectId);
      }
      dismiss();
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }
}
