/*
 * Shows whether the signed-in customer is subscribed to the newsletter as a yes/no radio pair and
 * lets them change it. On creation the screen fetches the current flag and checks the matching
 * button. The radio group listener keeps a local 0/1 choice, and the submit button sends that
 * choice. After a successful update the buttons are set from the server's reply, its message is
 * shown as a toast and the screen closes. Both requests build their own API service with the auth
 * and header interceptors and pass the session value stored under PreferenceKeys.getKey().
 */
package lorvilia.opencart.mobikul.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import co.uk.kissvape.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.databinding.ActivityNewsLetterBinding
import lorvilia.opencart.mobikul.api.ApiServiceFactory
import lorvilia.opencart.mobikul.api.AuthInterceptor
import lorvilia.opencart.mobikul.api.HeaderInterceptor
import lorvilia.opencart.mobikul.helper.PreferenceKeys
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.helper.showToast
import lorvilia.opencart.mobikul.model.basemodel.BaseModel
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.CustomerSession

class NewsLetter : BaseActivity() {
    private lateinit var mBinding: ActivityNewsLetterBinding

    /**
     * Reads the stored flag to preselect a button; a failure is only logged and leaves the buttons
     * untouched.
     */
    private fun makeApiCall() {
        val apiService =
            ApiServiceFactory.builder()
                    .addInterceptor(AuthInterceptor(this))
                    .addInterceptor(HeaderInterceptor())
                    .build()
                    .createApi()
        // If the factory yields no service, the safe call skips the request and nothing is shown
        // or changed.
        apiService?.getNewsletter(CustomerSession.getValue(this, PreferenceKeys.getKey()))
                ?.enqueue(RetrofitCustomCallback(object : Callback<BaseModel> {
                    override fun onFailure(call: Call<BaseModel>, t: Throwable) {
                        t.printStackTrace()
                    }

                    override fun onResponse(call: Call<BaseModel>, response: Response<BaseModel>) {
                        val responseData = response.body()
                        // A reply whose fault or error equals 1 is ignored, so the buttons keep
                        // their current state.
                        if (responseData?.fault != 1 && responseData?.error != 1) {
                            // Only a flag of 0 checks no; any other value, such as 1, checks yes,
                            // and the two buttons are always left in opposite states.
                            if (responseData?.newsLetter?.toInt()==0){
                                mBinding.no.isChecked=true
                                mBinding.yes.isChecked=false
                            }else {
                                mBinding.no.isChecked=false
                                mBinding.yes.isChecked=true
                            }
                        }

                    }
                }, this))
    }

    /**
     * Sends check as the string "0" or "1". The screen closes only when the server accepts it, so
     * on a network failure, fault or error the user stays here and can submit again.
     */
    private fun updateNewsLetter(check:Int){
        val apiService =
            ApiServiceFactory.builder()
                    .addInterceptor(AuthInterceptor(this))
                    .addInterceptor(HeaderInterceptor())
                    .build()
                    .createApi()
        apiService?.setNewsletter(check.toString(),CustomerSession.getValue(this, PreferenceKeys.getKey()))
                ?.enqueue(RetrofitCustomCallback(object : Callback<BaseModel> {
                    override fun onFailure(call: Call<BaseModel>, t: Throwable) {
                        t.printStackTrace()
                    }

                    override fun onResponse(call: Call<BaseModel>, response: Response<BaseModel>) {
                        val responseData = response.body()
                        if (responseData != null && responseData.fault != 1 && responseData.error != 1) {
                            // The buttons follow the flag the server returns, not the value that
                            // was sent.
                            if (responseData?.newsLetter?.toInt()==0){
                                mBinding.no.isChecked=true
                                mBinding.yes.isChecked=false
                            }else {
                                mBinding.no.isChecked=false
                                mBinding.yes.isChecked=true
                            }
                            this@NewsLetter.showToast(responseData?.message)
                            finish()
                        }

                    }
                }, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_news_letter)
        setToolbar(this,mBinding.toolbarLayout?.findViewById(R.id.toolbar),getString(R.string.newsletter),true)
        makeApiCall()
        // 0 when "no" is checked, 1 otherwise
        var selected=0
        // The fetch in makeApiCall completes asynchronously after this listener is set, so the
        // button it checks also updates selected through the group. Before that, or if the fetch
        // fails, selected stays 0 and submitting sends "0".
        mBinding.radioGroup.setOnCheckedChangeListener(object :RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, id: Int) {
                selected=if (id==mBinding.no.id) 0 else 1
            }

        })
        mBinding.submit.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                updateNewsLetter(selected)
            }

        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }
}
