package viewmodel;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Consumer;

/**
 * The completion page's submit answered: loading ends and uploadResult tells whether it was taken.
 */
public final class SubmitSuccessCallback implements Consumer<VCProto.UpdateManualPersonalInfoV2Response> {
    public final MineViewModel viewModel;

    public SubmitSuccessCallback(MineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(VCProto.UpdateManualPersonalInfoV2Response response) {
        viewModel.loading.setValue(false);
        viewModel.uploadResult.setValue(response != null && response.status == 1);
    }
}
