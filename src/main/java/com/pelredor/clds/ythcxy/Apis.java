/*
 * Declares the app's server calls as Retrofit interfaces; each interface's name is the service
 * segment of its paths. A caller gets an implementation of an interface from a Retrofit instance,
 * and each call returns a Flowable that sends nothing until it is subscribed. Form calls turn
 * every argument into a text field with its toString value. A primitive boolean or int is
 * therefore always sent, as "true"/"false" or digits such as "10", while a String argument may be
 * null and drop its field. Answers come in the Result envelope, or in ResultTwo for the four paged
 * listing searches.
 */
package com.pelredor.clds.ythcxy;

import com.pelredor.clds.ythcxy.model.Address;
import com.pelredor.clds.ythcxy.model.ApiGrade;
import com.pelredor.clds.ythcxy.model.CarBrand;
import com.pelredor.clds.ythcxy.model.CollectionLube;
import com.pelredor.clds.ythcxy.model.CollectionMainTain;
import com.pelredor.clds.ythcxy.model.CollectionOilgas;
import com.pelredor.clds.ythcxy.model.CompanyImage;
import com.pelredor.clds.ythcxy.model.Contact;
import com.pelredor.clds.ythcxy.model.Feedbacks;
import com.pelredor.clds.ythcxy.model.GetAdvertisement;
import com.pelredor.clds.ythcxy.model.GetCarLong;
import com.pelredor.clds.ythcxy.model.GetRepairAutoPartServiceType;
import com.pelredor.clds.ythcxy.model.HomeTopImages;
import com.pelredor.clds.ythcxy.model.HotCity;
import com.pelredor.clds.ythcxy.model.HotData;
import com.pelredor.clds.ythcxy.model.Image;
import com.pelredor.clds.ythcxy.model.Load;
import com.pelredor.clds.ythcxy.model.LuBe;
import com.pelredor.clds.ythcxy.model.LubeBrand;
import com.pelredor.clds.ythcxy.model.LubeViscosity;
import com.pelredor.clds.ythcxy.model.MyCar;
import com.pelredor.clds.ythcxy.model.MycollectionTyre;
import com.pelredor.clds.ythcxy.model.NodeTypeInfo;
import com.pelredor.clds.ythcxy.model.OilBrand;
import com.pelredor.clds.ythcxy.model.Oilgas;
import com.pelredor.clds.ythcxy.model.ProductImage;
import com.pelredor.clds.ythcxy.model.QiYeJanJie;
import com.pelredor.clds.ythcxy.model.RescueInfor;
import com.pelredor.clds.ythcxy.model.RescueInforHis;
import com.pelredor.clds.ythcxy.model.SaveBean;
import com.pelredor.clds.ythcxy.model.SearchCity;
import com.pelredor.clds.ythcxy.model.Tain;
import com.pelredor.clds.ythcxy.model.Tyre;
import com.pelredor.clds.ythcxy.model.TyreBrand;
import com.pelredor.clds.ythcxy.model.TyreLine;
import com.pelredor.clds.ythcxy.model.TyreStandard;
import com.pelredor.clds.ythcxy.model.TyreType;
import com.pelredor.clds.ythcxy.model.Users;
import com.pelredor.clds.ythcxy.model.Watchful;
import com.pelredor.clds.ythcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.Result;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * The server's services. Every call is a POST to api/Service/Method on BasePresenter.BASE_URL; its
 * arguments go as form fields named as below (a null argument is left out), the four saves of
 * PublicService as multipart parts. The reply is the Result envelope.
 */
public interface Apis {

    /**
     * Account calls for signing in, signing up, SMS codes and passwords. Only Login answers a
     * record, a Users; the other six answer a String inside the envelope.
     */
    interface LoginService {
        /**
         * The Java parameter phone goes out as the UserName field. The password is placed in the
         * form body as passed in, only URL-encoded on the way.
         */
        @FormUrlEncoded @POST("api/LoginService/Login")
        Flowable<Result<Users>> Login(@Field("UserName") String phone, @Field("PassWord") String password);

        /**
         * MainActivity builds its rescue tab from the stored user's type. "2" gives HelpFragment
         * and any other non-null value gives BusinewssRescueFragment, so those are the values the
         * client tells apart.
         */
        @FormUrlEncoded @POST("api/LoginService/SetUserType")
        Flowable<Result<String>> SetUserType(@Field("UserId") String UserId, @Field("UserType") String UserType);

        /** LostPasswordActivity hands over the phone twice, the SMS code and then the new password. */
        @FormUrlEncoded @POST("api/LoginService/LostPassword")
        Flowable<Result<String>> LostPassword(@Field("UserName") String userName, @Field("Mobile") String mobile, @Field("Code") String code, @Field("PassWord") String passWord);

        /**
         * Eight String fields in a row, so argument order is the only guard against swapping two
         * of them; each null among them is left out of the form.
         */
        @FormUrlEncoded @POST("api/LoginService/Regisiter")
        Flowable<Result<String>> Regisiter(@Field("NodeType") String NodeType, @Field("ResourcePlatform") String ResourcePlatform, @Field("PassWord") String PassWord, @Field("Mobile") String Mobile, @Field("Code") String Code, @Field("SourceNum") String SourceNum, @Field("RegisterSourse") String RegisterSourse, @Field("UserType") String UserType);

        /**
         * SendCode sends UserName along with the mobile, while SendCodeRegister below sends only
         * Mobile and SourceNum.
         */
        @FormUrlEncoded @POST("api/LoginService/SendCode")
        Flowable<Result<String>> SendCode(@Field("UserName") String UserName, @Field("Mobile") String mobile, @Field("SourceNum") String sourceNum);

        @FormUrlEncoded @POST("api/LoginService/SendCodeRegister")
        Flowable<Result<String>> SendCodeRegister(@Field("Mobile") String mobile, @Field("SourceNum") String sourceNum);

        /**
         * NewPassword and NewPasswords are both sent as given; nothing in this interface checks
         * that they match.
         */
        @FormUrlEncoded @POST("api/LoginService/EditPassword")
        Flowable<Result<String>> EditPassword(@Field("LoginUserId") String loginUserId, @Field("OldPassword") String oldPassword, @Field("NewPassword") String newPassword, @Field("NewPasswords") String newPasswords);
    }

    /**
     * Start-up and home data: opening ads, node info for a keyword, area search, user info,
     * rolling ads and hot searches.
     */
    interface GetService {
        @FormUrlEncoded @POST("api/GetService/GetAdvertisementOpen")
        Flowable<Result<List<GetAdvertisement>>> GetAdvertisementOpen(@Field("SourceNum") String SourceNum, @Field("ResourcePlatform") String ResourcePlatform);

        /**
         * Answers one NodeTypeInfo, not a list. MainActivity reads such a record's code and id to
         * fill in the start city's id.
         */
        @FormUrlEncoded @POST("api/GetService/getNumInfo")
        Flowable<Result<NodeTypeInfo>> getNumInfo(@Field("NodeType") String nodeType, @Field("KeyWords") String keyWords);

        @FormUrlEncoded @POST("api/GetService/getSearchAreaInfoList")
        Flowable<Result<List<SearchCity>>> getSearchAreaInfoList(@Field("KeyWord") String keyWord);

        /**
         * Answers a list of Users, not a single record, even though the fields name one user.
         */
        @FormUrlEncoded @POST("api/GetService/GetUserInfo")
        Flowable<Result<List<Users>>> GetUserInfo(@Field("UserId") String UserId, @Field("UserName") String UserName, @Field("SourceNum") String SourceNum);

        @FormUrlEncoded @POST("api/GetService/getTurnadvertisement")
        Flowable<Result<List<HomeTopImages>>> getTurnadvertisement(@Field("SourceNum") String SourceNum, @Field("ResourcePlatform") String ResourcePlatform);

        /**
         * IsPage is a primitive and always present. CurrentPage and PageSize are Strings here, so
         * page numbers travel as text such as "1" and "10".
         */
        @FormUrlEncoded @POST("api/GetService/getHotSearch")
        Flowable<Result<List<HotData>>> getHotSearch(@Field("SourceNum") String SourceNum, @Field("ResourcePlatform") String ResourcePlatform, @Field("IsPage") boolean IsPage, @Field("CurrentPage") String CurrentPage, @Field("PageSize") String PageSize);
    }

    /**
     * Rescue requests and the user's cars: nearby rescue points, the user's own requests and their
     * history, and adding, deleting and defaulting cars.
     */
    interface HelpService {
        /**
         * Unpaged: the answer holds every RescueInfor the server returns for the given position,
         * and the coordinate strings are sent exactly as passed.
         */
        @FormUrlEncoded @POST("api/HelpService/GetRescueHcxy")
        Flowable<Result<List<RescueInfor>>> GetRescueHcxy(@Field("BaiduMapX") String BaiduMapX, @Field("BaiduMapY") String BaiduMapY, @Field("ResourcePlatform") String ResourcePlatform);

        @FormUrlEncoded @POST("api/HelpService/SaveRescueHcxyHistory")
        Flowable<Result<String>> SaveRescueHcxyHistory(@Field("UserId") String UserId, @Field("Id") String Id);

        /**
         * Both Id and CarId are sent. As Strings, either may be null and is then absent from the
         * form.
         */
        @FormUrlEncoded @POST("api/HelpService/AddCarHcxy")
        Flowable<Result<String>> AddCarHcxy(@Field("UserId") String UserId, @Field("CarPlateNumber") String CarPlateNumber, @Field("CarBrandId") String CarBrandId, @Field("CarLongId") String CarLongId, @Field("LoadWeightId") String LoadWeightId, @Field("Id") String Id, @Field("CarId") String CarId);

        /**
         * Ids is a single String, so several records travel in one field whose separator this
         * interface does not set.
         */
        @FormUrlEncoded @POST("api/HelpService/ChangeMyRescueHcxyState")
        Flowable<Result<String>> ChangeMyRescueHcxyState(@Field("Ids") String Ids, @Field("State") String State);

        @FormUrlEncoded @POST("api/HelpService/DeleteRescueHcxy")
        Flowable<Result<String>> DeleteRescueHcxy(@Field("Ids") String Ids);

        /**
         * Here PageSize comes before CurrentPage, as in GetMyRescueHcxy, but after it in
         * GetMyCarInfo and getHotSearch. All are Strings, so swapped arguments compile and simply
         * ask for the wrong page.
         */
        @FormUrlEncoded @POST("api/HelpService/GetRescueHcxyHistory")
        Flowable<Result<List<RescueInforHis>>> GetRescueHcxyHistory(@Field("UserId") String UserId, @Field("Id") String Id, @Field("IsPage") boolean IsPage, @Field("PageSize") String PageSize, @Field("CurrentPage") String CurrentPage);

        @FormUrlEncoded @POST("api/HelpService/DelRescueHcxyHistory")
        Flowable<Result<String>> DelRescueHcxyHistory(@Field("Id") String Id);

        /**
         * Answers RescueInfor like GetRescueHcxy, while the history call above answers
         * RescueInforHis.
         */
        @FormUrlEncoded @POST("api/HelpService/GetMyRescueHcxy")
        Flowable<Result<List<RescueInfor>>> GetMyRescueHcxy(@Field("UserId") String UserId, @Field("Id") String Id, @Field("IsPage") boolean IsPage, @Field("PageSize") String PageSize, @Field("CurrentPage") String CurrentPage);

        /**
         * The position goes out as MapX and MapY here, whereas the rescue reads send BaiduMapX and
         * BaiduMapY.
         */
        @FormUrlEncoded @POST("api/HelpService/SaveRescueHcxy")
        Flowable<Result<String>> SaveRescueHcxy(@Field("UserId") String UserId, @Field("CarId") String CarId, @Field("FailureCause") String FailureCause, @Field("Describe") String Describe, @Field("MapX") String MapX, @Field("MapY") String MapY);

        /**
         * Id comes last here, after the paging fields, unlike the rescue list calls where it
         * follows UserId.
         */
        @FormUrlEncoded @POST("api/HelpService/GetMyCarInfo")
        Flowable<Result<List<MyCar>>> GetMyCarInfo(@Field("UserId") String UserId, @Field("IsPage") boolean IsPage, @Field("CurrentPage") String CurrentPage, @Field("PageSize") String PageSize, @Field("Id") String Id);

        @FormUrlEncoded @POST("api/HelpService/DeleteCarHcxy")
        Flowable<Result<String>> DeleteCarHcxy(@Field("Ids") String Ids);

        @FormUrlEncoded @POST("api/HelpService/SetDefaultCar")
        Flowable<Result<String>> SetDefaultCar(@Field("UserId") String UserId, @Field("Id") String Id);
    }

    /**
     * Also adds and checks follows, despite the service name. Every call here answers a String.
     */
    interface DeleteService {
        /** Answers the new follow record's id. */
        @FormUrlEncoded @POST("api/DeleteService/AddMyFollow")
        Flowable<Result<String>> AddMyFollow(@Field("UserId") String UserId, @Field("FollowId") String FollowId, @Field("SourceNum") String SourceNum, @Field("FollowType") String FollowType);

        /** Answers the follow record's id, or "0" when there is none. */
        @FormUrlEncoded @POST("api/DeleteService/IsFollow")
        Flowable<Result<String>> IsFollow(@Field("UserId") String UserId, @Field("FollowId") String FollowId, @Field("SourceNum") String SourceNum, @Field("FollowType") String FollowType);

        /**
         * Takes one Id, while each of the four deletes below takes a single Ids string.
         */
        @FormUrlEncoded @POST("api/DeleteService/DelMyFollow")
        Flowable<Result<String>> DelMyFollow(@Field("Id") String Id);

        /**
         * The four listing deletes cover the same listings, by path name, that PublicService saves
         * and SerchService searches: lube, auto repair, oil/gas charging and tyre.
         */
        @FormUrlEncoded @POST("api/DeleteService/DeleteLubeHcxy")
        Flowable<Result<String>> DeleteLubeHcxy(@Field("Ids") String Ids);

        @FormUrlEncoded @POST("api/DeleteService/DeleteAutoRepair")
        Flowable<Result<String>> DeleteAutoRepair(@Field("Ids") String Ids);

        @FormUrlEncoded @POST("api/DeleteService/DeleteOilGasCharging")
        Flowable<Result<String>> DeleteOilGasCharging(@Field("Ids") String Ids);

        @FormUrlEncoded @POST("api/DeleteService/DeleteTyreHcxy")
        Flowable<Result<String>> DeleteTyreHcxy(@Field("Ids") String Ids);
    }

    interface ZiDianService {
        @POST("api/ZiDianService/GetCarBrand")
        Flowable<Result<List<CarBrand>>> GetCarBrand();

        @POST("api/ZiDianService/GetLoad")
        Flowable<Result<List<Load>>> GetLoad();

        @POST("api/ZiDianService/GetCarLong")
        Flowable<Result<List<GetCarLong>>> GetCarLong();

        @POST("api/ZiDianService/GetRepairAutoPartServiceType")
        Flowable<Result<List<GetRepairAutoPartServiceType>>> GetRepairAutoPartServiceType();

        @POST("api/ZiDianService/GetLubeBrand")
        Flowable<Result<List<LubeBrand>>> GetLubeBrand();

        @POST("api/ZiDianService/GetLubeViscosity")
        Flowable<Result<List<LubeViscosity>>> GetLubeViscosity();

        @POST("api/ZiDianService/GetApiGrade")
        Flowable<Result<List<ApiGrade>>> GetApiGrade();

        @POST("api/ZiDianService/GetOilBrand")
        Flowable<Result<List<OilBrand>>> GetOilBrand();

        @POST("api/ZiDianService/GetTyreLines")
        Flowable<Result<List<TyreLine>>> GetTyreLines();

        @POST("api/ZiDianService/GetTyreType")
        Flowable<Result<List<TyreType>>> GetTyreType();

        @POST("api/ZiDianService/GetTyreBrand")
        Flowable<Result<List<TyreBrand>>> GetTyreBrand();

        @POST("api/ZiDianService/GetTyreStandard")
        Flowable<Result<List<TyreStandard>>> GetTyreStandard();
    }

    /** The four list searches answer ResultTwo, whose totalCount counts the matches of every page. */
    interface SerchService {
        /**
         * Answers the plain Result envelope rather than ResultTwo, as AreaManagement does too.
         */
        @FormUrlEncoded @POST("api/SerchService/GetProductImage")
        Flowable<Result<List<ProductImage>>> GetProductImage(@Field("Id") String Id, @Field("SourceType") String SourceType);

        @FormUrlEncoded @POST("api/SerchService/AreaManagement")
        Flowable<Result<List<Image>>> AreaManagement(@Field("SourceType") String SourceType, @Field("ResourcePlatform") String ResourcePlatform);

        /**
         * Sixteen fields. The first eight (NodeType through KeyWords) and the last four (Id,
         * UserId, BaiduMapX, BaiduMapY) come in the same order in all four searches; only the
         * filters between KeyWords and Id differ, here four lube filters.
         */
        @FormUrlEncoded @POST("api/SerchService/GetLubeHcxy")
        Flowable<ResultTwo<List<LuBe>>> GetLubeHcxy(@Field("NodeType") String NodeType, @Field("ResourcePlatform") String ResourcePlatform, @Field("SerialNumber") String SerialNumber, @Field("LoginUserId") String LoginUserId, @Field("IsPage") boolean IsPage, @Field("CurrentPage") int CurrentPage, @Field("PageSize") int PageSize, @Field("KeyWords") String KeyWords, @Field("BrandId") String BrandId, @Field("LubeViscosityId") String LubeViscosityId, @Field("ApiGradeId") String ApiGradeId, @Field("Cubage") String Cubage, @Field("Id") String Id, @Field("UserId") String UserId, @Field("BaiduMapX") String BaiduMapX, @Field("BaiduMapY") String BaiduMapY);

        /**
         * Six filters, two more than the other searches. CarBrand, LoadWeight, RepairLevel, Rapst,
         * CityId and CountyId are the same six that MainMap.GetAutoRepairByMap sends, in the same
         * order.
         */
        @FormUrlEncoded @POST("api/SerchService/GetAutoRepair")
        Flowable<ResultTwo<List<Tain>>> GetAutoRepair(@Field("NodeType") String NodeType, @Field("ResourcePlatform") String ResourcePlatform, @Field("SerialNumber") String SerialNumber, @Field("LoginUserId") String LoginUserId, @Field("IsPage") boolean IsPage, @Field("CurrentPage") int CurrentPage, @Field("PageSize") int PageSize, @Field("KeyWords") String KeyWords, @Field("CarBrand") String CarBrand, @Field("LoadWeight") String LoadWeight, @Field("RepairLevel") String RepairLevel, @Field("Rapst") String Rapst, @Field("CityId") String CityId, @Field("CountyId") String CountyId, @Field("Id") String Id, @Field("UserId") String UserId, @Field("BaiduMapX") String BaiduMapX, @Field("BaiduMapY") String BaiduMapY);

        /**
         * Filters by CityId and CountyId like GetAutoRepair; the lube and tyre searches take no
         * area fields.
         */
        @FormUrlEncoded @POST("api/SerchService/GetOilGasCharging")
        Flowable<ResultTwo<List<Oilgas>>> GetOilGasCharging(@Field("NodeType") String NodeType, @Field("ResourcePlatform") String ResourcePlatform, @Field("SerialNumber") String SerialNumber, @Field("LoginUserId") String LoginUserId, @Field("IsPage") boolean IsPage, @Field("CurrentPage") int CurrentPage, @Field("PageSize") int PageSize, @Field("KeyWords") String KeyWords, @Field("CityId") String CityId, @Field("CountyId") String CountyId, @Field("BrandId") String BrandId, @Field("BusinessProduct") String BusinessProduct, @Field("Id") String Id, @Field("UserId") String UserId, @Field("BaiduMapX") String BaiduMapX, @Field("BaiduMapY") String BaiduMapY);

        /**
         * Four tyre filters, all Strings, so passing null for one leaves that filter out of the
         * request.
         */
        @FormUrlEncoded @POST("api/SerchService/GetTyreHcxy")
        Flowable<ResultTwo<List<Tyre>>> GetTyreHcxy(@Field("NodeType") String NodeType, @Field("ResourcePlatform") String ResourcePlatform, @Field("SerialNumber") String SerialNumber, @Field("LoginUserId") String LoginUserId, @Field("IsPage") boolean IsPage, @Field("CurrentPage") int CurrentPage, @Field("PageSize") int PageSize, @Field("KeyWords") String KeyWords, @Field("TyreStandardId") String TyreStandardId, @Field("BrandId") String BrandId, @Field("TyreLinesId") String TyreLinesId, @Field("TyreTypeId") String TyreTypeId, @Field("Id") String Id, @Field("UserId") String UserId, @Field("BaiduMapX") String BaiduMapX, @Field("BaiduMapY") String BaiduMapY);
    }

    /** A save with an Id edits that listing; its "file" parts, when there are any, replace the listing's images. */
    interface PublicService {
        /**
         * The parts list holds the image parts, each a MultipartBody.Part carrying its own name
         * such as "file"; the map's keys become the names of the text parts. An empty list sends
         * no image, which keeps an edited listing's images. Unlike the form calls, a null map or a
         * null value inside it makes Retrofit fail the call instead of dropping it.
         */
        @Multipart @POST("api/PublicService/SaveLubeHcxy")
        Flowable<Result<String>> SaveLubeHcxy(@Part List<MultipartBody.Part> parts, @PartMap Map<String, RequestBody> map);

        /**
         * Same layout as SaveLubeHcxy, and likewise for the oil/gas and tyre saves below; only the
         * path differs.
         */
        @Multipart @POST("api/PublicService/SaveAutoRepair")
        Flowable<Result<String>> SaveAutoRepair(@Part List<MultipartBody.Part> parts, @PartMap Map<String, RequestBody> map);

        @Multipart @POST("api/PublicService/SaveOilGasCharging")
        Flowable<Result<String>> SaveOilGasCharging(@Part List<MultipartBody.Part> parts, @PartMap Map<String, RequestBody> map);

        @Multipart @POST("api/PublicService/SaveTyreHcxy")
        Flowable<Result<String>> SaveTyreHcxy(@Part List<MultipartBody.Part> parts, @PartMap Map<String, RequestBody> map);
    }

    /**
     * The user's collection and feedback.
     */
    interface MeService {
        /**
         * UserId, CurrentPage and PageSize are ints here, so all three are always sent; only
         * SourceNum can be left out, by passing null.
         */
        @FormUrlEncoded @POST("api/MeService/MyCollection")
        Flowable<Result<List<Watchful>>> MyCollection(@Field("IsPage") boolean IsPage, @Field("CurrentPage") int CurrentPage, @Field("PageSize") int PageSize, @Field("UserId") int UserId, @Field("SourceNum") String SourceNum);

        /**
         * UserId is a String here but an int in MyCollection. Both reach the form as the same
         * digits, so the server sees no difference.
         */
        @FormUrlEncoded @POST("api/MeService/DelMyCollection")
        Flowable<Result<String>> DelMyCollection(@Field("UserId") String UserId, @Field("CollectionUserId") String CollectionUserId, @Field("SourceNum") String SourceNum);

        /**
         * Reply and ReplyDescription are sent from the client as well; a null for either keeps it
         * out of the form.
         */
        @FormUrlEncoded @POST("api/MeService/SaveFeedBack")
        Flowable<Result<String>> SaveFeedBack(@Field("UserId") String UserId, @Field("SourceNum") String SourceNum, @Field("NodeType") String NodeType, @Field("ResourcePlatform") String ResourcePlatform, @Field("Description") String Description, @Field("Reply") String Reply, @Field("ReplyDescription") String ReplyDescription);

        /**
         * No paging fields: the whole feedback list comes back in one answer.
         */
        @FormUrlEncoded @POST("api/MeService/GetFeedBack")
        Flowable<Result<List<Feedbacks>>> GetFeedBack(@Field("UserId") String UserId, @Field("SourceNum") String SourceNum, @Field("NodeType") String NodeType, @Field("ResourcePlatform") String ResourcePlatform);
    }

    /**
     * Followed listings of the four kinds, one call each. Each takes the same four fields in the
     * same order, with the page numbers as Strings.
     */
    interface MyCollectionService {
        @FormUrlEncoded @POST("api/MyCollectionService/MyFollowLubeHcxy")
        Flowable<Result<List<CollectionLube>>> MyFollowLubeHcxy(@Field("IsPage") boolean IsPage, @Field("CurrentPage") String CurrentPage, @Field("PageSize") String PageSize, @Field("UserId") String UserId);

        @FormUrlEncoded @POST("api/MyCollectionService/MyFollowRepairs")
        Flowable<Result<List<CollectionMainTain>>> MyFollowRepairs(@Field("IsPage") boolean IsPage, @Field("CurrentPage") String CurrentPage, @Field("PageSize") String PageSize, @Field("UserId") String UserId);

        @FormUrlEncoded @POST("api/MyCollectionService/MyFollowOilGasCharginghcxy")
        Flowable<Result<List<CollectionOilgas>>> MyFollowOilGasCharginghcxy(@Field("IsPage") boolean IsPage, @Field("CurrentPage") String CurrentPage, @Field("PageSize") String PageSize, @Field("UserId") String UserId);

        @FormUrlEncoded @POST("api/MyCollectionService/MyFollowTyreHcxy")
        Flowable<Result<List<MycollectionTyre>>> MyFollowTyreHcxy(@Field("IsPage") boolean IsPage, @Field("CurrentPage") String CurrentPage, @Field("PageSize") String PageSize, @Field("UserId") String UserId);
    }

    /**
     * GetAreaInfoList and GetHotCity take no fields and post an empty body; AddBusinessArea is the
     * only form call here.
     */
    interface CityService {
        @POST("api/CityService/GetAreaInfoList")
        Flowable<Result<List<Address>>> GetAreaInfoList();

        @FormUrlEncoded @POST("api/CityService/AddBusinessArea")
        Flowable<Result<String>> AddBusinessArea(@Field("ResourcePlatform") String resourcePlatform, @Field("UserId") String UserId, @Field("ProId") String ProId, @Field("CityId") String CityId);

        @POST("api/CityService/GetHotCity")
        Flowable<Result<List<HotCity>>> GetHotCity();
    }

    /**
     * Company profile data: the abstract, the album, contacts and the extended user record.
     */
    interface Informain {
        @FormUrlEncoded @POST("api/Informain/GetCompanyabstract")
        Flowable<Result<QiYeJanJie>> GetCompanyabstract(@Field("UserId") String userId);

        /**
         * The abstract's text is sent in the field named Contrat.
         */
        @FormUrlEncoded @POST("api/Informain/SaveCompanyabstract")
        Flowable<Result<String>> SaveCompanyabstract(@Field("UserId") String userId, @Field("Contrat") String contrat);

        @FormUrlEncoded @POST("api/Informain/CompanyAlbum")
        Flowable<Result<List<CompanyImage>>> CompanyAlbum(@Field("IsPage") boolean IsPage, @Field("CurrentPage") String CurrentPage, @Field("PageSize") String PageSize, @Field("UserId") String UserId);

        @FormUrlEncoded @POST("api/Informain/delCompanyAlbum")
        Flowable<Result<String>> delCompanyAlbum(@Field("Id") String Id);

        @FormUrlEncoded @POST("api/Informain/SetFirstContact")
        Flowable<Result<String>> SetFirstContact(@Field("UserId") String UserId, @Field("ContactId") String ContactId, @Field("SourceNum") String SourceNum);

        @FormUrlEncoded @POST("api/Informain/GetContact")
        Flowable<Result<List<Contact>>> GetContact(@Field("UserId") String UserId, @Field("SourceNum") String SourceNum);

        @FormUrlEncoded @POST("api/Informain/DeleteContact")
        Flowable<Result<String>> DeleteContact(@Field("Id") String Id);

        /**
         * Id is a String and may be null and left out, while UserId is an int and always sent.
         */
        @FormUrlEncoded @POST("api/Informain/SaveContact")
        Flowable<Result<String>> SaveContact(@Field("NodeType") String NodeType, @Field("ResourcePlatform") String ResourcePlatform, @Field("Id") String Id, @Field("UserId") int UserId, @Field("ContactPerson") String ContactPerson, @Field("ContactMobile") String ContactMobile, @Field("ContactPhone") String ContactPhone, @Field("ContactPost") String ContactPost, @Field("ContactDepartment") String ContactDepartment, @Field("ContactFax") String ContactFax, @Field("ContactEmail") String ContactEmail);

        /**
         * Answers a SaveBean, the only call in these interfaces to do so. It sends two sets of
         * area fields, BusinessAreapId/BusinessAreacId and ProId/CityId/CountyId, plus MapX and
         * MapY.
         */
        @FormUrlEncoded @POST("api/Informain/SaveExtendedUser")
        Flowable<Result<SaveBean>> SaveExtendedUser(@Field("UserId") String userId, @Field("ResourcePlatform") String resourcePlatform, @Field("SourceNum") String SourceNum, @Field("BusinessAreapId") String BusinessAreapId, @Field("BusinessAreacId") String BusinessAreacId, @Field("CompanyName") String CompanyName, @Field("BusinessLogo") String BusinessLogo, @Field("BtflIdentifier") String btflIdentifier, @Field("ProId") String proId, @Field("CityId") String cityId, @Field("CountyId") String countyId, @Field("Address") String Address, @Field("NodeType") String NodeType, @Field("MapX") String mapx, @Field("MapY") String mapy);
    }

    interface MainMap {
        /**
         * No paging fields and no ResultTwo: every match comes back in one Result list, with no
         * total count.
         */
        @FormUrlEncoded @POST("api/MainMap/GetAutoRepairByMap")
        Flowable<Result<List<Tain>>> GetAutoRepairByMap(@Field("NodeType") String NodeType, @Field("ResourcePlatform") String ResourcePlatform, @Field("BaiduMapX") String BaiduMapX, @Field("BaiduMapY") String BaiduMapY, @Field("KeyWords") String KeyWords, @Field("CarBrand") String CarBrand, @Field("LoadWeight") String LoadWeight, @Field("RepairLevel") String RepairLevel, @Field("Rapst") String Rapst, @Field("CityId") String CityId, @Field("CountyId") String CountyId);
    }
}
