/*
 * Edits the user's profile on one screen. initData copies the stored profile into the views and
 * into the avatar, sex and address fields, and the row clicks change only those views and fields.
 * No preference but push is written until the save row sends everything through
 * SettingPresenter.upperson. Picking a head image copies it to a cache file and uploads it with
 * upimgdata, and imgdata then swaps in the returned address. persondata writes the saved values
 * back under the same keys initData reads.
 */
package com.fendatia.videoappliction.ui.vip;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.bean.PersonSettingBean;
import com.fendatia.videoappliction.bean.UpimgBean;
import com.fendatia.videoappliction.component.ApplicationComponent;
import com.fendatia.videoappliction.component.DaggerHttpComponent;
import com.fendatia.videoappliction.event.MainEvent;
import com.fendatia.videoappliction.ui.base.BaseActivity;
import com.fendatia.videoappliction.ui.vip.contract.SettingContract;
import com.fendatia.videoappliction.ui.vip.presenter.SettingPresenter;
import com.fendatia.videoappliction.utils.ImageLoaderUtil;
import com.fendatia.videoappliction.utils.PreferenceUtil;
import com.fendatia.videoappliction.utils.T;

import de.hdodenhof.circleimageview.CircleImageView;

import org.simple.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人设置：显示保存的资料，逐项在对话框里修改，头像选图上传，保存后更新本地资料并通知"我的"页刷新。
 */
public class PersonSettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    /**
     * Request code for the image picker, checked again in onActivityResult.
     */
    private static final int PICK_IMAGE = 1;
    /**
     * 性别 0 为女，1 为男，与下标一致。
     */
    private static final String[] SEXES = {"女", "男"};

    @BindView(R.id.setting_head_img)
    CircleImageView settingHeadImg;
    @BindView(R.id.me_setting)
    LinearLayout meSetting;
    @BindView(R.id.aaaa)
    TextView aaaa;
    @BindView(R.id.setting_img_01)
    ImageView settingImg01;
    @BindView(R.id.person_nichen)
    TextView personNichen;
    @BindView(R.id.nichen_relate)
    RelativeLayout nichenRelate;
    @BindView(R.id.bbbb)
    TextView bbbb;
    @BindView(R.id.setting_img_02)
    ImageView settingImg02;
    @BindView(R.id.person_sex)
    TextView personSex;
    @BindView(R.id.sex_relate)
    RelativeLayout sexRelate;
    @BindView(R.id.ccc)
    TextView ccc;
    @BindView(R.id.setting_img_03)
    ImageView settingImg03;
    @BindView(R.id.birthday_name)
    TextView birthdayName;
    @BindView(R.id.username_relate)
    RelativeLayout usernameRelate;
    @BindView(R.id.eee)
    TextView eee;
    @BindView(R.id.setting_img_04)
    ImageView settingImg04;
    @BindView(R.id.xingzuo_text)
    TextView xingzuoText;
    @BindView(R.id.xingzuo_relate)
    RelativeLayout xingzuoRelate;
    @BindView(R.id.fff)
    TextView fff;
    @BindView(R.id.setting_img_05)
    ImageView settingImg05;
    @BindView(R.id.address_text)
    TextView addressText;
    @BindView(R.id.address_relate)
    RelativeLayout addressRelate;
    @BindView(R.id.ggg)
    TextView ggg;
    @BindView(R.id.setting_img_06)
    ImageView settingImg06;
    @BindView(R.id.interest_text)
    TextView interestText;
    @BindView(R.id.interest_relate)
    RelativeLayout interestRelate;
    @BindView(R.id.ddd)
    TextView ddd;
    @BindView(R.id.password_name)
    EditText passwordName;
    @BindView(R.id.password_relate)
    RelativeLayout passwordRelate;
    @BindView(R.id.push_toggle)
    ToggleButton pushToggle;
    @BindView(R.id.setting_push_relate)
    RelativeLayout settingPushRelate;
    @BindView(R.id.setting_liner)
    LinearLayout settingLiner;

    /**
     * Avatar address sent on save. It starts as the stored one and is replaced by each successful
     * upload.
     */
    private String avatar;
    /**
     * Index into SEXES and also the value sent as sex; only the gender dialog changes it.
     */
    private int sex;
    /**
     * The address parts are kept apart because the address text shows them joined and cannot be
     * split again; upperson sends them as three values.
     */
    private String province;
    private String city;
    private String district;

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        DaggerHttpComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.module_activity_person_setting;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        // 资料由 MainFragment.getinfo 存入
        avatar = PreferenceUtil.getString("avatar", "");
        sex = PreferenceUtil.getInt("sex", 1);
        province = PreferenceUtil.getString("province", "");
        city = PreferenceUtil.getString("city", "");
        district = PreferenceUtil.getString("district", "");
        ImageLoaderUtil.LoadImagelarge(this, avatar, settingHeadImg);
        personNichen.setText(PreferenceUtil.getString("username", ""));
        // Any stored value other than 0 shows index 1, so the array cannot be indexed past its
        // end.
        personSex.setText(SEXES[sex == 0 ? 0 : 1]);
        birthdayName.setText(PreferenceUtil.getString("shengri", ""));
        xingzuoText.setText(PreferenceUtil.getString("xingzuo", ""));
        // Joined with no separator, so parts A, B and C show as ABC.
        addressText.setText(province + city + district);
        interestText.setText(PreferenceUtil.getString("qianming", ""));
        // Checked when the stored value is 1; with nothing stored, the default 1 shows push as on.
        pushToggle.setChecked(PreferenceUtil.getInt("push", 1) == 1);
    }

    @OnClick({R.id.me_setting, R.id.nichen_relate, R.id.sex_relate, R.id.username_relate, R.id.xingzuo_relate, R.id.address_relate, R.id.interest_relate, R.id.push_toggle, R.id.setting_liner})
    public void onViewClicked(View view) {
        // Each editing row changes only views and fields on this screen, and these reach
        // preferences only after a successful save.
        switch (view.getId()) {
            case R.id.me_setting:
                // Any image a content provider offers can be picked; the choice comes back to
                // onActivityResult under PICK_IMAGE.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
                break;
            case R.id.nichen_relate:
                edit("昵称", personNichen);
                break;
            case R.id.sex_relate:
                new AlertDialog.Builder(this).setTitle("性别").setItems(SEXES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row, 0 or 1, matching both SEXES and the stored sex
                        // codes.
                        sex = which;
                        personSex.setText(SEXES[which]);
                    }
                }).show();
                break;
            case R.id.username_relate:
                edit("生日", birthdayName);
                break;
            case R.id.xingzuo_relate:
                edit("星座", xingzuoText);
                break;
            case R.id.address_relate:
                editAddress();
                break;
            case R.id.interest_relate:
                edit("签名", interestText);
                break;
            case R.id.push_toggle:
                // The toggle has already flipped when the click arrives, so isChecked is the new
                // state. It is stored at once and is not sent with the save.
                PreferenceUtil.put("push", pushToggle.isChecked() ? 1 : 0);
                break;
            case R.id.setting_liner:
                // The dialog is hidden in persondata. The text views supply the edited values, the
                // fields supply avatar, sex and address, and the user id comes from preferences,
                // empty if none was stored.
                showLoadingDialog();
                mPresenter.upperson(avatar, personNichen.getText().toString(), sex, birthdayName.getText().toString(),
                        xingzuoText.getText().toString(), province, city, district, interestText.getText().toString(),
                        PreferenceUtil.getString("id", ""));
                break;
        }
    }

    /**
     * 在对话框里修改 text 显示的值。
     */
    private void edit(String title, final TextView text) {
        // The input starts with the current text, so confirming without changes keeps it.
        final EditText input = new EditText(this);
        input.setText(text.getText());
        new AlertDialog.Builder(this).setTitle(title).setView(input)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Writes into the row's own TextView, which is where the save reads the
                        // value from; cancelling leaves it as it was.
                        text.setText(input.getText().toString());
                    }
                }).setNegativeButton("取消", null).show();
    }

    /**
     * 省、市、区各一个输入框。
     */
    private void editAddress() {
        // The three arrays are parallel: index 0 is the province, 1 the city and 2 the district.
        final EditText[] inputs = {new EditText(this), new EditText(this), new EditText(this)};
        String[] hints = {"省", "市", "区"};
        String[] values = {province, city, district};
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < inputs.length; i++) {
            inputs[i].setHint(hints[i]);
            inputs[i].setText(values[i]);
            layout.addView(inputs[i]);
        }
        new AlertDialog.Builder(this).setTitle("地址").setView(layout)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // All three parts are replaced together on confirm, including ones left
                        // blank.
                        province = inputs[0].getText().toString();
                        city = inputs[1].getText().toString();
                        district = inputs[2].getText().toString();
                        addressText.setText(province + city + district);
                    }
                }).setNegativeButton("取消", null).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a URI are ignored.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // 选中的图片先复制到缓存文件，再上传
        File file = new File(getCacheDir(), "head.jpg");
        try {
            InputStream in = getContentResolver().openInputStream(data.getData());
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end, and only n bytes are written because the last read may
            // fill the buffer only partly. A 10000-byte image is copied as 8192 bytes, then 1808.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            out.close();
        } catch (IOException e) {
            // A read or write error stops here, so no upload is started.
            T.showShort(this, "读取图片失败！");
            return;
        }
        showLoadingDialog();
        mPresenter.upimgdata(MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file)));
    }

    @Override
    public void imgdata(UpimgBean bean) {
        hideLoadingDialog();
        // Status 1 is success; any other status shows the server's message and keeps the old
        // avatar.
        if (bean.getStatus() == 1) {
            // 返回的地址作为头像，保存时一起提交
            avatar = bean.getData();
            ImageLoaderUtil.LoadImagelarge(this, avatar, settingHeadImg);
        } else {
            T.showShort(this, bean.getMsg());
        }
    }

    @Override
    public void persondata(PersonSettingBean bean) {
        hideLoadingDialog();
        // On success the values go under the same keys initData reads, so reopening the screen
        // shows them.
        if (bean.getStatus() == 1) {
            PreferenceUtil.put("username", personNichen.getText().toString());
            PreferenceUtil.put("avatar", avatar);
            PreferenceUtil.put("province", province);
            PreferenceUtil.put("city", city);
            PreferenceUtil.put("district", district);
            PreferenceUtil.put("xingzuo", xingzuoText.getText().toString());
            PreferenceUtil.put("shengri", birthdayName.getText().toString());
            PreferenceUtil.put("qianming", interestText.getText().toString());
            PreferenceUtil.put("sex", sex);
            // Posted after the preferences are written, so a receiver that reads them sees the new
            // values.
            EventBus.getDefault().post(new MainEvent("更新用户信息"));
            finish();
        } else {
            // On failure the screen stays open with the edits still in the views.
            T.showShort(this, bean.getMsg());
        }
    }
}
