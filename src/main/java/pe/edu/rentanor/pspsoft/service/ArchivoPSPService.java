/*
 * Spring service whose methods each forward to ArchivoPSPDao with no added logic. Besides CRUD and
 * file upload keyed by record id, it offers three filtered lists: by a ProcesoPSPAlumno together
 * with a step number, by Actividad, and by Facultad.
 */
package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

import pe.edu.rentanor.pspsoft.dao.ArchivoPSPDao;
import pe.edu.rentanor.pspsoft.model.Actividad;
import pe.edu.rentanor.pspsoft.model.ArchivoPSP;
import pe.edu.rentanor.pspsoft.model.Facultad;
import pe.edu.rentanor.pspsoft.model.ProcesoPSPAlumno;

@Service
public class ArchivoPSPService {

    @Autowired
    private ArchivoPSPDao daoArchivopsp;

    public List<ArchivoPSP> getAll(){
        return daoArchivopsp.getAll();
    }

    public ArchivoPSP get(int id){
        return daoArchivopsp.get(id);
    }

    public ArchivoPSP insert(ArchivoPSP archivo){
        return daoArchivopsp.insert(archivo);
    }

    public ArchivoPSP update(ArchivoPSP archivo){
        return daoArchivopsp.update(archivo);
    }

    /**
     * The boolean outcome comes from the DAO as is, and nothing is thrown here when it is false.
     */
    public boolean delete(int id){
        return daoArchivopsp.delete(id);
    }

    /**
     * Passes the record id and the uploaded file to the DAO and returns the resulting String
     * unchanged.
     */
    public String uploadFile(int id, MultipartFile file) {
        return daoArchivopsp.uploadFile(id, file);
    }

    /**
     * num_paso is a plain int passed alongside the process object. This layer checks neither its
     * range nor whether the process is null.
     */
    public List<ArchivoPSP> listByPaso(ProcesoPSPAlumno procesoAlumno, int num_paso) {
        return daoArchivopsp.listByPaso(procesoAlumno, num_paso);
    }

    public List<ArchivoPSP> listByActividad(Actividad actividad){
        return daoArchivopsp.listByActividad(actividad);
    }

    public List<ArchivoPSP> listByFacultad(Facultad facultad){
        return daoArchivopsp.listByFacultad(facultad);
    }
}
