/*
 * Base class whose helpers copy a remote resource into the data directory and return the local
 * File. The destination comes from a configuration key, and the connect and read timeouts come
 * from connection.timeout and read.timeout. Each helper downloads only when the file is absent, so
 * an existing file is reused as the cache. Every failure, whether configuration, URL or I/O, is
 * wrapped in a GathererException naming the inputs.
 */
package net.sourceforge.evvitia.gatherers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;

import net.sourceforge.evvitia.configuration.StochPropertiesConfiguration;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;

public abstract class Gatherer {
	
	/**
	 * The URL and the file are both named by configuration keys.
	 */
	protected File gatherUrlCodeToFileCode(String urlCode, String fileCode) throws GathererException {
		try {
			File dstFile = StochPropertiesConfiguration.getInstance().getDataFileForKey(fileCode);
			// The timeouts are read before the existence check. A missing timeout key therefore
			// fails the call even when the file is already cached.
			int connectionTimeout = StochPropertiesConfiguration.getInstance().getInt("connection.timeout");
			int readTimeout = StochPropertiesConfiguration.getInstance().getInt("read.timeout");
			// A file already on disk is returned untouched. Deleting it is the only way to force a
			// fresh download.
			if (!dstFile.exists()) {
				URL url = StochPropertiesConfiguration.getInstance().getUrl(urlCode);
				FileUtils.copyURLToFile(url, dstFile, connectionTimeout, readTimeout);
			}
			return dstFile;
		} catch (Exception e) {
			throw new GathererException("Error gathering url to file for urlCode[" + urlCode + "], fileCode[" + fileCode + "]", e);
		}
	}
	
	/**
	 * This variant also transcodes the text after downloading. The transcoding runs only on a
	 * fresh download, not on a cached file.
	 */
	protected File gatherUrlCodeToFileCode(String urlCode, String fileCode, String urlEncoding, String fileEncoding) throws GathererException {
		try {
			File dstFile = StochPropertiesConfiguration.getInstance().getDataFileForKey(fileCode);
			int connectionTimeout = StochPropertiesConfiguration.getInstance().getInt("connection.timeout");
			int readTimeout = StochPropertiesConfiguration.getInstance().getInt("read.timeout");
			if (!dstFile.exists()) {
				URL url = StochPropertiesConfiguration.getInstance().getUrl(urlCode);				
				FileUtils.copyURLToFile(url, dstFile, connectionTimeout, readTimeout);
				// re-encode the downloaded file from urlEncoding to fileEncoding
				String dstString = FileUtils.readFileToString(dstFile, urlEncoding);
				// The whole file must already be read into memory, because this stream truncates
				// the same file it read from.
				FileOutputStream fileOutputStream = new FileOutputStream(dstFile);
				OutputStreamWriter out = new OutputStreamWriter(fileOutputStream, fileEncoding);
				out.write(dstString);
				out.close();
			}
			return dstFile;
		} catch (Exception e) {
			throw new GathererException("Error gathering url to file for urlCode[" + urlCode + "], fileCode[" + fileCode + "]", e);
		}
	}
	
	/**
	 * The URL is given literally rather than as a configuration key.
	 */
	protected File gatherUrlToFileCode(String urlString, String fileCode) throws GathererException {
		try {
			File dstFile = StochPropertiesConfiguration.getInstance().getDataFileForKey(fileCode);
			int connectionTimeout = StochPropertiesConfiguration.getInstance().getInt("connection.timeout");
			int readTimeout = StochPropertiesConfiguration.getInstance().getInt("read.timeout");
			if (!dstFile.exists()) {
				URL url = new URL(urlString);
				FileUtils.copyURLToFile(url, dstFile, connectionTimeout, readTimeout);
			}
			return dstFile;
		} catch (Exception e) {
			throw new GathererException("Error gathering url to file for urlString[" + urlString + "], fileCode[" + fileCode + "]", e);
		}
	}

	/**
	 * Inserts "_" and the suffix before the last dot of the configured filename. For example,
	 * "data/w.txt" with suffix "a" becomes "data/w_a.txt". With no dot, "data/w" becomes
	 * "data/w_a.", because substringBeforeLast returns the whole string and substringAfterLast
	 * returns "".
	 */
	protected File gatherUrlToFileCodeAndSuffix(String urlString, String fileCode, String suffix) throws GathererException {
		try {
			File dstFile = StochPropertiesConfiguration.getInstance().getDataFileForKey(fileCode);
			String fileStr = dstFile.toString();
			dstFile = new File(StringUtils.substringBeforeLast(fileStr, ".") 
					+ "_"
					+ suffix
					+ "."
					+ StringUtils.substringAfterLast(fileStr, "."));
			int connectionTimeout = StochPropertiesConfiguration.getInstance().getInt("connection.timeout");
			int readTimeout = StochPropertiesConfiguration.getInstance().getInt("read.timeout");
			if (!dstFile.exists()) {
				URL url = new URL(urlString);
				FileUtils.copyURLToFile(url, dstFile, connectionTimeout, readTimeout);
			}
			return dstFile;
		} catch (Exception e) {
			throw new GathererException("Error gathering url to file for urlString[" + urlString + "], fileCode[" + fileCode + "], suffix[" + suffix + "]", e);
		}
	}

}
