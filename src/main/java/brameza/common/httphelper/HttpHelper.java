package brameza.common.httphelper;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class HttpHelper {
	private Map<String, Object> postDataMap;// 请求参数
	private String defaultContentType="application/x-www-form-urlencoded;";
	private String defaultRequestMethod="POST";
	
	
	/**
	 * 放入数据
	 * @param key
	 * @param value
	 */
	public void Put(String key,Object value){
		// Created on first Put. A repeated key overwrites its value, and entries stay for every
		// later request on this instance.
		if(postDataMap==null)
			postDataMap=new HashMap<String, Object>();
		postDataMap.put(key, value);
	}
	
	/**
	 * 把请求转成byte[]
	 * @return
	 */
	private byte[] getData() throws Exception{
		// Builds key=value pairs joined by '&' in HashMap order, then drops the trailing '&':
		// {a=1,b=2} may give "a=1&b=2" or "b=2&a=1". Null when nothing was put.
		if(postDataMap!=null&&!postDataMap.isEmpty()){
			StringBuilder data = new StringBuilder("");
			for(Map.Entry<String, Object> entry:postDataMap.entrySet())
                data.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append("=").append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8")).append("&");
			String dataString = data.toString().substring( 0, data.toString().length() - 1);
			Log.i("PostDate", dataString); 
			// Keys and values are URL-encoded as UTF-8 above; the text is then encoded with the
			// platform default charset.
			return dataString.getBytes();
		}else
			return null;
	}
	
	/**
	 * 连接请求返回参数字符串
	 * @param url 连接地址
	 * @param requestMethod 请求方法
	 * @param contentType 请求头参数
	 * @param data 请求参数byte[]
	 * @return 返回响应参数
	 * @throws Exception
	 */
	public String DoConnection(String url, String requestMethod,String contentType,byte[] data) throws Exception {
		InputStream inputStream=GetUrlInputStream(url,requestMethod,contentType,data);
		if(inputStream!=null){
			byte[] inBytes=readInputStream(inputStream);
			
		    // Decoded with the platform default charset.
		    String responseString=new String(inBytes);
		    Log.i("ResponseString", responseString);
			return responseString;
		}
		// Non-200 responses arrive here as a null stream, so callers get an empty string rather
		// than an error.
		return "";
	}
	
	/**
	 * 根据请求地址，请求方法，请求头参数，请求参数，进行网络连接
	 * @param url
	 * @param requestMethod
	 * @param contentType
	 * @param data
	 * @return
	 * @throws Exception
	 */
	public InputStream GetUrlInputStream(String url, String requestMethod,String contentType,byte[] data) throws Exception {
		Log.i("DoConnection", url+";"+requestMethod+";"+contentType);
		URL url2 = new URL(url);
		HttpURLConnection connection = (HttpURLConnection)url2.openConnection();		
		connection.setRequestMethod(requestMethod);
		// Both timeouts are in milliseconds, 30 s each.
		connection.setReadTimeout(30000); // 设置超时时间
		connection.setConnectTimeout(30000);
		connection.setRequestProperty("Content-Type", contentType);// 请求内容类型
		// A null body is sent as zero bytes, so Content-Length stays valid. The body is written for
		// every method but GET, which output would turn into a POST.
		if (null == data){
			data = new byte[0];
		}
		Log.i("RequestDateLength", data.length+"");
		connection.setRequestProperty("Content-Length", String.valueOf(data.length));	        
		if (!"GET".equals(requestMethod)) {
			connection.setDoOutput(true);// 发送POST请求必须设置允许输出
			// 写入请求参数
			OutputStream outputStream = connection.getOutputStream();
			outputStream.write(data);
			outputStream.flush();
			outputStream.close();
		}
		Log.i("responseCode", connection.getResponseCode()+"");
		// Only exactly 200 counts as success. Any other status, other 2xx codes included, returns
		// null.
		if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
			return connection.getInputStream();
		}
		connection.disconnect();
		return null;
	}
	
	/**
	 * 以默认发送数据的方式连接网络
	 * @param url 地址
	 * @param requestMethod 请求方法
	 * @param contentType 请头参数
	 * @return
	 * @throws Exception
	 */
	public String DoConnection(String url,String requestMethod, String contentType) throws Exception {
		return DoConnection(url,requestMethod,contentType,getData());
	}
	
	/**
	 * 默认请求方法POST，默认请求头，进行网络请求
	 * @param url
	 * @return
	 * @throws Exception
	 */
	public String DoConnection(String url) throws Exception {
		return DoConnection(url,defaultRequestMethod,defaultContentType);
	}
	
	
	/**
	 * 从流中取数据
	 * 
	 * @param inputStream
	 * @return
	 * @throws Exception
	 */
	public byte[] readInputStream(InputStream inputStream) throws Exception {
		// Reads in 1024-byte chunks until end of stream, and closes the stream passed in.
		byte[] buffer = new byte[1024];
		int len = -1;
		ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
		while ((len = inputStream.read(buffer)) != -1) {
			outSteam.write(buffer, 0, len);
		}
		outSteam.close();
		inputStream.close();
		return outSteam.toByteArray();
	}

	/**
	 * 以参数的请求方法，和请求头与默认请求参数连接网络得到返回流
	 * @param url
	 * @param requestMethod
	 * @param contentType
	 * @return 相应流
	 * @throws Exception
	 */
	public InputStream GetInputStream(String url,String requestMethod,String contentType) throws Exception {
		return GetUrlInputStream(url,requestMethod,contentType,getData());
	}
	
	/**
	 * 默认请求方法POST，默认请求头，进行网络请求得到返回流
	 * @param url
	 * @return
	 * @throws Exception
	 */
	public InputStream GetInputStream(String url) throws Exception {
		return GetUrlInputStream(url,defaultRequestMethod,defaultContentType, getData());
	}
	
	
}
