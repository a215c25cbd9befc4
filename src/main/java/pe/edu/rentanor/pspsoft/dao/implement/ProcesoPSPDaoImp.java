/*
 * Manages ProcesoPSP records through an injected EntityManager and finds which process is active
 * now, either overall or for an especialidad or a facultad. The active-process lookups load
 * candidate rows with HQL and scan them in memory against the current time, keeping the last
 * match. Especialidad lookups compare the association directly with its id, and facultad lookups
 * navigate p.especialidad.facultad. Each method prints and swallows exceptions, returning null or
 * false.
 */
package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

import pe.edu.rentanor.pspsoft.dao.ProcesoPSPDao;
import pe.edu.rentanor.pspsoft.model.Especialidad;
import pe.edu.rentanor.pspsoft.model.Facultad;
import pe.edu.rentanor.pspsoft.model.ProcesoPSP;

@Transactional
@Repository
public class ProcesoPSPDaoImp implements ProcesoPSPDao {

    @PersistenceContext
    private EntityManager entityManager;
    @Transactional
    public List<ProcesoPSP> getAll(){
        List<ProcesoPSP> list = null;

        try {
            String hql = "from ProcesoPSP as p";
            list = entityManager.createQuery(hql).getResultList();
        }catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return list;
    }
    @Transactional
    public ProcesoPSP get(int id){
        ProcesoPSP procesoPSP =  null;

        try {
            procesoPSP = entityManager.find(ProcesoPSP.class, id);
        }catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return procesoPSP;
    }
    @Transactional
    public ProcesoPSP insert(ProcesoPSP procesoPSP){
        ProcesoPSP result = null;

        try{
            // Returns the managed copy from merge, not the argument.
            result = entityManager.merge(procesoPSP);
        }catch (Exception exception) {
            System.out.println(exception.getMessage());
        }

        return result;
    }
    @Transactional
    public ProcesoPSP update(ProcesoPSP procesoPSP){
        ProcesoPSP result = null;

        try{
            // Partial update: a non-null ciclo, especialidad, qa or date replaces the stored
            // value. An unknown id makes nuevo null and the method returns null.
            ProcesoPSP nuevo = get(procesoPSP.getId());

            if(procesoPSP.getCiclo() != null)
                nuevo.setCiclo(procesoPSP.getCiclo());
            if(procesoPSP.getEspecialidad() != null)
                nuevo.setEspecialidad(procesoPSP.getEspecialidad());
            if(procesoPSP.getQa() != null)
                nuevo.setQa(procesoPSP.getQa());
            if(procesoPSP.getFecha_inicio() != null)
                nuevo.setFecha_inicio(procesoPSP.getFecha_inicio());
            if(procesoPSP.getFecha_fin() != null)
                nuevo.setFecha_fin(procesoPSP.getFecha_fin());

            result = entityManager.merge(nuevo);
        }catch (Exception exception) {
            System.out.println(exception.getMessage());
        }

        return result;
    }
    @Transactional
    public boolean delete(int id){
        boolean result = false;

        try {
            // A missing id hands null to merge, which throws, so delete reports false.
            entityManager.remove(entityManager.merge(get(id)));
            result = true;
        }catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Transactional
    @Override
    public ProcesoPSP getByEspecialidad(Especialidad especialidad){
        List<ProcesoPSP> list = null;

        try {
            // Several processes may share an especialidad; only the first one returned is kept, in
            // the database's order.
            String hql = "from ProcesoPSP as p where p.especialidad = " + especialidad.getId();
            list = entityManager.createQuery(hql).getResultList();
        }catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        // No process found (or the query failed): nothing to return
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    @Transactional
    @Override
    public ProcesoPSP getCurrentProceso(){
        List<ProcesoPSP> list = null;
        ProcesoPSP result = null;
        // Read once so that every row is compared against the same instant.
        Date curDate = new Date();
        try {
            String hql = "from ProcesoPSP as p";
            list = entityManager.createQuery(hql).getResultList();
            for (ProcesoPSP procesoPSP : list) {
                // Both bounds are strict: a process counts as current only when now is after
                // fecha_inicio and before fecha_fin, so the exact start or end instant does not
                // match. The loop does not stop at a match, so when ranges overlap the last one in
                // list order wins. A null date throws, and the catch then returns any match found
                // before it.
                if(curDate.after(procesoPSP.getFecha_inicio()) && curDate.before(procesoPSP.getFecha_fin())){
                    result = procesoPSP;
                }
            }
            return result;
        }catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Transactional
    @Override
    public ProcesoPSP getCurrentProcesoEspecialidad(Especialidad especialidad){
        List<ProcesoPSP> list = null;
        ProcesoPSP result = null;

        Date curDate = new Date();
        try {
            // Same strict window test as getCurrentProceso, limited to the processes of this
            // especialidad.
            String hql = "from ProcesoPSP as p where p.especialidad = " + especialidad.getId();
            list = entityManager.createQuery(hql).getResultList();
            for (ProcesoPSP procesoPSP : list) {
                if(curDate.after(procesoPSP.getFecha_inicio()) && curDate.before(procesoPSP.getFecha_fin())){
                    result = procesoPSP;
                }
            }
            return result;
        }catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Transactional
    @Override
    public ProcesoPSP getCurrentProcesoFacultad(Facultad facultad){
        List<ProcesoPSP> list = null;
        ProcesoPSP result = null;

        Date curDate = new Date();
        try {
            // The path p.especialidad.facultad makes HQL join to Especialidad and compare its
            // facultad id, so processes from every especialidad of that facultad are scanned.
            String hql = "from ProcesoPSP as p where p.especialidad.facultad = " + facultad.getId();
            list = entityManager.createQuery(hql).getResultList();
            for (ProcesoPSP procesoPSP : list) {
                if(curDate.after(procesoPSP.getFecha_inicio()) && curDate.before(procesoPSP.getFecha_fin())){
                    result = procesoPSP;
                }
            }
            return result;
        }catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Transactional
    @Override
    public List<ProcesoPSP> listByEspecialidad(Especialidad especialidad){
        List<ProcesoPSP> list = null;

        try {
            // Unlike getByEspecialidad, returns every match; an empty list means none, while null
            // means the query failed.
            String hql = "from ProcesoPSP as p where p.especialidad = " + especialidad.getId();
            list = entityManager.createQuery(hql).getResultList();
        }catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return list;
    }

    @Transactional
    @Override
    public List<ProcesoPSP> listByFacultad(Facultad facultad){
        List<ProcesoPSP> list = null;

        try {
            // Same join path as getCurrentProcesoFacultad, with no date filter.
            String hql = "from ProcesoPSP as p where p.especialidad.facultad = " + facultad.getId();
            list = entityManager.createQuery(hql).getResultList();
        }catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return list;
    }
}
