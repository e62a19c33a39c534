/*
 * Provides RSA encryption with PKCS#1 v1.5 padding for strings, builds keys from base64 integers
 * or from X.509 and PKCS#8 encodings, and generates 2048-bit key pairs. encrypt(String) builds the
 * built-in public key, which system properties can replace, and hands off to encrypt(String,
 * RSAPublicKey). That method splits the UTF-8 bytes into chunks and Base64-encodes the joined
 * ciphertext, and decrypt reverses this block by block with a private key. RsaKey holds a key pair
 * and exports it as XML, PEM or base64. The static block applies PRNGFixes before any member is
 * used.
 */
package genesis.norvidor.android.sdk.common.utils;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.MessageFormat;
import java.util.Arrays;

import javax.crypto.Cipher;

/**
 * RSA工具类，提供加密，解密，生成密钥对等方法。
 * 生成密钥对： RsaKey keyPair = RSAUtils.genKeys();
 * keyPair.getPublicKey();  公钥
 * keyPair.getPrivateKey();  私钥
 */
public class RSAUtils {

    static {
    	//应用PRNG修复
    	PRNGFixes.apply();
    }
    
    /**
     * Algorithm name for KeyFactory and KeyPairGenerator; Cipher needs the full transformation
     * below instead.
     */
    private static final String RSA_KEY_ALGORITHM = "RSA";
    /**
     * ECB here means each block is encrypted on its own; PKCS1Padding takes 11 bytes of each
     * block, which sets the 117-byte chunk size in encrypt.
     */
    private static final String RSA_ALGORITHM = "RSA/ECB/PKCS1Padding";
    
    /**
     * Base64 modulus of the default public key that encrypt(String) uses when the
     * norvidor.rsa.modulus system property is not set.
     */
    private static final String RSA_MODULUS = "ulSXq15Ov46Kc5zYuyyN2Nk4RDfyJdYlbP1d5jgJMV/vy/yAdYUtwNkiXgDJ4Q1z8luCF6BCXjcV8Zo04N2x4PgIzWUCAsclhwhGSqfpZZePpxQ3Tkq3HN800KhqoYN2ty/Oe6MYmHBSwc7DRoksYjvJarn84oPGcaPG89HkZ/E=";
	/**
	 * Base64 public exponent paired with RSA_MODULUS; the norvidor.rsa.exponent property replaces
	 * it when set.
	 */
	private static final String RSA_EXPONENT = "AQAB";
	
    private static final String LOG_TAG = RSAUtils.class.getName();
    
    private static Charset CHAR_ENCODING = Charset.forName("utf-8");
    
    /**
     * 构建公钥对象
     *
     * @param modulus        公钥模（base64）
     * @param publicExponent 公钥指数（base64）
     * @return 公钥对象
     */
    public static RSAPublicKey buildPublicKey(String modulus, String publicExponent) {
    	RSAPublicKey key = null;
        try {
        	byte[] mod = Base64.decode(modulus, Base64.DEFAULT);
    		byte[] exp = Base64.decode(publicExponent, Base64.DEFAULT);
        	
        	// Signum 1 reads the bytes as unsigned, so a modulus whose first byte is 0x80 or above
        	// stays positive instead of turning negative.
        	BigInteger modulusValue = new BigInteger(1, mod); 
            BigInteger publicExponentValue = new BigInteger(1, exp);
            
            KeyFactory factory = KeyFactory.getInstance(RSA_KEY_ALGORITHM);
            RSAPublicKeySpec spec = new RSAPublicKeySpec(modulusValue, publicExponentValue);
            key = (RSAPublicKey) factory.generatePublic(spec);
        } catch (Exception e) {
            e.printStackTrace();
            // 无法构建对象，返回null
        }
        return key;
    }
    
    /**
     * 构建私钥对象
     *
     * @param modulus         模（base64）
     * @param publicExponent  公钥指数（base64）
     * @param privateExponent 私钥指数（base64）
     * @param p               素数P（base64）
     * @param q               素数Q（base64）
     * @param dp              指数DP（base64）
     * @param dq              指数DQ（base64）
     * @param crt             CRT系数（base64）
     * @return 私钥对象
     */
    public static RSAPrivateKey buildPrivateKey(String modulus, String publicExponent,String privateExponent, String p, String q, String dp, String dq, String crt) {
    	// Builds a CRT private key from eight base64 values. Returns null on failure, the same as
    	// buildPublicKey.
    	RSAPrivateKey key = null;
        try {
        	BigInteger modulusValue = toInt(modulus); 
            BigInteger publicExponentValue = toInt(publicExponent);
            BigInteger privateExponentValue = toInt(privateExponent);
            BigInteger pValue = toInt(p);
            BigInteger qValue = toInt(q);
            BigInteger dpValue = toInt(dp);
            BigInteger dqValue = toInt(dq);
            BigInteger CrtCoefficientValue = toInt(crt);
            
            KeyFactory factory = KeyFactory.getInstance(RSA_KEY_ALGORITHM);
            // RSAPrivateCrtKeySpec takes the values in exactly this order: modulus, public
            // exponent, private exponent, p, q, dp, dq and CRT coefficient.
            RSAPrivateCrtKeySpec spec = new RSAPrivateCrtKeySpec(modulusValue, publicExponentValue, privateExponentValue, pValue, qValue, dpValue, dqValue, CrtCoefficientValue);
            key = (RSAPrivateKey) factory.generatePrivate(spec);
        } catch (Exception e) {
            e.printStackTrace();
            // 无法构建对象，返回null
        }
        return key;
    }
    
    /**
     * Decodes base64 and reads the bytes as an unsigned number, the same conversion buildPublicKey
     * does inline.
     */
    private static BigInteger toInt(String strValue) {
    	byte[] data = Base64.decode(strValue, Base64.DEFAULT);
    	BigInteger intValue = new BigInteger(1, data); 
    	return intValue;
    }
    
    /**
     * 生成密钥对。注意这里是生成密钥对KeyPair，再由密钥对获取公私钥。
     * 需要生成整形的密钥，包括：Modulus,PublicExponent,PrivateExponent,Prime1,Prime2,Exponent1,Exponent2,Coefficient。
     *
     * @return RSA密钥对
     * @throws NoSuchAlgorithmException 异常信息
     */
    public static RsaKey genKeys() throws NoSuchAlgorithmException {
        // KeyPairGenerator类用于生成公钥和私钥对，基于RSA算法生成对象
        KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(RSA_KEY_ALGORITHM);
        // 初始化密钥对生成器，密钥大小为2048位
        keyPairGen.initialize(2048);
        //产生密钥对
        KeyPair keyPair = keyPairGen.generateKeyPair();
        // 得到公钥
        RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
        // 得到私钥
        RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
        
        // Both keys come from one generated 2048-bit pair, so they always match.
        return new RsaKey(publicKey,privateKey);
    }

    /**
     * 加密数据，返回Base64编码的加密数据
     *
     * @param data      元数据
     * @return 加密后数据（使用Base64编码）
     */
    public static String encrypt(String data) {
    	// Stays null when data is null or when any step below fails.
    	String result = null;
		if (data != null) {
    		try {
            	// System properties override the built-in modulus and exponent. If the key cannot
            	// be built, buildPublicKey returns null and the two-argument encrypt then fails in
            	// cipher.init; the catch below turns that failure into a null result.
            	RSAPublicKey key = RSAUtils.buildPublicKey(System.getProperty("norvidor.rsa.modulus", RSA_MODULUS), System.getProperty("norvidor.rsa.exponent", RSA_EXPONENT));
    			result = RSAUtils.encrypt(data, key);
    		} catch (Exception ex) {
    			// Failures are logged only at debug level, so a null return is the caller's only
    			// signal.
    			Log.d(LOG_TAG, ex.getMessage(), ex);
    		}
    	}
		
    	return result;
    }
    
    /**
     * 加密数据，返回Base64编码的加密数据
     *
     * @param data      元数据
     * @param publicKey 密钥
     * @return 加密后数据（使用Base64编码）
     * @throws Exception 异常信息
     */
    public static String encrypt(String data, RSAPublicKey publicKey) throws Exception {
    	Cipher cipher = Cipher.getInstance(RSA_ALGORITHM);
    	cipher.init(Cipher.ENCRYPT_MODE, publicKey);//公钥加密  
    	
    	byte[] dataBytes = data.getBytes(CHAR_ENCODING);
    	
    	// 117 is 128 minus 11, the largest plaintext one PKCS#1 v1.5 block holds under a 1024-bit
    	// key; a larger key still accepts these chunks, but each chunk then produces a larger
    	// output block.
    	byte[] buff = new byte[117];
    	byte[] results;
    	
    	ByteArrayOutputStream out = new ByteArrayOutputStream();
    	ByteArrayInputStream in = new ByteArrayInputStream(dataBytes);
    	int len;
    	// Each chunk is encrypted with its own doFinal, and the blocks are concatenated. For 300
    	// bytes of UTF-8 under a 1024-bit key, the reads give 117, 117 and 66 bytes, which produce
    	// three 128-byte blocks, 384 bytes before Base64. A multi-byte character may fall across
    	// two chunks, and it still comes back whole because decrypt rejoins the bytes before
    	// decoding.
    	while((len = in.read(buff)) != -1) {
    		if (len < buff.length) { //最后一段数据
    			// Only the final read can be short, since ByteArrayInputStream fills the buffer
    			// while data remains; trimming keeps leftover bytes of the previous chunk out of
    			// the last block.
    			buff = Arrays.copyOf(buff, len);
    		}
    		results = cipher.doFinal(buff);
        	out.write(results);
    	}

    	return toBase64(out.toByteArray());
    }
    
    /**
     * 解密数据，返回字符串
     *
     * @param base64Data 密文（使用Base64编码）
     * @param privateKey  密钥
     * @return 解密后数据，字符串
     * @throws Exception 异常信息
     */
    public static String decrypt(String base64Data, RSAPrivateKey privateKey) throws Exception {
    	Cipher cipher = Cipher.getInstance(RSA_ALGORITHM);
    	cipher.init(Cipher.DECRYPT_MODE, privateKey);//私钥解密 
    	
    	byte[] dataBytes = Base64.decode(base64Data, Base64.DEFAULT);
    	
    	// Reads one ciphertext block at a time, as long as the key's modulus: 128 bytes for a
    	// 1024-bit key, 256 for a 2048-bit one.
    	byte[] buff = new byte[(privateKey.getModulus().bitLength() + 7) / 8];
    	byte[] results;
    	
    	ByteArrayInputStream in = new ByteArrayInputStream(dataBytes);
    	ByteArrayOutputStream out = new ByteArrayOutputStream();
    	//最大的密文是一个块长
    	for (;;) {
    		// read returns -1 once the stream is exhausted, which ends the loop; each block is
    		// decrypted with its own doFinal, mirroring encrypt.
    		int i = in.read(buff);
    		if (i <= 0) { //没有更多数据
    			break;
    		}
    		results = cipher.doFinal(buff);
    		out.write(results);
    	}
    	
    	// The bytes of all blocks are joined before UTF-8 decoding, so a character split across
    	// blocks comes back whole.
    	return new String(out.toByteArray(), CHAR_ENCODING);
    }
    
    /**
     * 得到公钥
     *
     * @param publicKey 密钥String
     * @return 密钥对象
     * @throws Exception 异常信息
     */
    public static RSAPublicKey getPublicKey(String publicKey) throws Exception {
        //通过X509编码的Key指令获得公钥对象
        byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
        // Expects base64 of an X.509 SubjectPublicKeyInfo DER encoding, the form
        // getPublicKeyBase64 produces.
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(RSA_KEY_ALGORITHM);
        RSAPublicKey key = (RSAPublicKey) keyFactory.generatePublic(x509KeySpec);
        return key;
    }

    /**
     * 得到私钥
     *
     * @param privateKey 密钥String
     * @return 密钥对象
     * @throws Exception 异常信息
     */
    public static RSAPrivateKey getPrivateKey(String privateKey) throws Exception {
        //通过PKCS8编码的Key指令获得私钥对象
        byte[] keyBytes = Base64.decode(privateKey, Base64.DEFAULT);
        // Expects base64 of a PKCS#8 DER encoding; raw PKCS#1 key bytes do not fit this spec.
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(RSA_KEY_ALGORITHM);
        RSAPrivateKey key = (RSAPrivateKey) keyFactory.generatePrivate(keySpec);
        return key;
    }


    /**
     * 字节数组转换为字符串，使用Base64编码
     *
     * @param data 元数据
     * @return Base64编码字符串
     */
    private static final String toBase64(byte[] data) {
    	// Base64.DEFAULT wraps lines at 76 characters and ends with a newline; getPublicKeyPEM
    	// relies on that newline before its footer.
    	byte[] result = Base64.encode(data, Base64.DEFAULT);
        return new String(result);
    }

    /**
     * BigInteger.toByteArray adds a leading zero byte when the top bit of a positive value is set,
     * so a 2048-bit modulus gives 257 bytes, which this trims to 256. Only one leading zero is
     * removed.
     */
    private static byte[] removeMSZero(byte[] data) {
        byte[] result;
        int len = data.length;
        if (data[0] == 0) {
            result = new byte[data.length - 1];
            System.arraycopy(data, 1, result, 0, len - 1);
        } else
            result = data;

        return result;
    }

    /**
     * RSA密钥对对象
     */
    public static class RsaKey {
        /**
         * The fields are final, so a pair never changes after construction.
         */
        private final RSAPublicKey publicKey;
        private final RSAPrivateKey privateKey;

        public RsaKey(RSAPublicKey publicKey, RSAPrivateKey privateKey) {
            this.publicKey = publicKey;
            this.privateKey = privateKey;
        }

        public RSAPublicKey getPublicKey() {
            return this.publicKey;
        }

        /**
         * Writes the modulus and exponent as unsigned base64 inside an RSAKeyValue element; the
         * Base64.DEFAULT line breaks end up inside each element.
         */
        public String getPublicKeyXML() {
            String PUBLIC_KEY_XML = "<RSAKeyValue>" +
                    "    <Modulus>{0}</Modulus>" +
                    "    <Exponent>{1}</Exponent>" +
                    "</RSAKeyValue>";
            return MessageFormat.format(PUBLIC_KEY_XML,
                    toBase64(removeMSZero(publicKey.getModulus().toByteArray())),
                    toBase64(removeMSZero(publicKey.getPublicExponent().toByteArray())));
        }
        
        public String getPublicKeyPEM() {
            final String PUBLIC_KEY_HEADER = "-----BEGIN PUBLIC KEY-----\n";
            final String PUBLIC_KEY_FOOTER = "-----END PUBLIC KEY-----";

            // No newline is added before the footer, because getPublicKeyBase64 already ends with
            // one.
            return PUBLIC_KEY_HEADER + getPublicKeyBase64() + PUBLIC_KEY_FOOTER;
        }
        
        /**
         * getEncoded gives the X.509 DER form, which getPublicKey reads back.
         */
        public static String getPublicKeyBase64(RSAPublicKey key) {
            return toBase64(key.getEncoded());
        }
        
        public String getPublicKeyBase64() {
            return getPublicKeyBase64(publicKey);
        }
        
        public RSAPrivateKey getPrivateKey() {
            return this.privateKey;
        }
        
        public String getPrivateKeyXML() {
            String PRIVATE_KEY_XML = "<RSAKeyValue>" +
                    "  <Modulus>{0}</Modulus>" +
                    "  <Exponent>{1}</Exponent>" +
                    "  <P>{2}</P>" +
                    "  <Q>{3}</Q>" +
                    "  <DP>{4}</DP>" +
                    "\t <DQ>{5}</DQ>" +
                    "  <InverseQ>{6}</InverseQ>" +
                    "  <D>{7}</D>" +
                    "</RSAKeyValue>";
            // The cast throws ClassCastException unless the private key carries its CRT parts.
            RSAPrivateCrtKey key = (RSAPrivateCrtKey) privateKey;
            // The arguments follow the placeholder order, so InverseQ takes the CRT coefficient
            // and D, the private exponent, is passed last as {7}.
            return MessageFormat.format(PRIVATE_KEY_XML,
                    toBase64(removeMSZero(key.getModulus().toByteArray())),
                    toBase64(removeMSZero(key.getPublicExponent().toByteArray())),
                    toBase64(removeMSZero(key.getPrimeP().toByteArray())),
                    toBase64(removeMSZero(key.getPrimeQ().toByteArray())),
                    toBase64(removeMSZero(key.getPrimeExponentP().toByteArray())),
                    toBase64(removeMSZero(key.getPrimeExponentQ().toByteArray())),
                    toBase64(removeMSZero(key.getCrtCoefficient().toByteArray())),
                    toBase64(removeMSZero(key.getPrivateExponent().toByteArray()))
            );
        }
        
        public String getPrivateKeyPEM() {
            return null;
        }
    }
}
